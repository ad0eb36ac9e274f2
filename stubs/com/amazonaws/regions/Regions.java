// Stand-in for the AWS Cognito Identity Provider SDK (in-process user pool): the pool's region.
package com.amazonaws.regions;

public enum Regions {
    EU_WEST_2
}
