/*
 * Shows the bundled privacy_policy.html in a WebView with JavaScript enabled, sets the screen
 * title, and gives the back arrow a ViewClickListener with mode 7.
 */
package com.jalvavel.cheapfueluk;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import support.ViewClickListener;
import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    public final String assetPath = "privacy_policy.html";
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        webView = findViewById(R.id.privacy_policy);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/" + assetPath);
        ImageView backArrow = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);
        title.setText("Privacy Policy");
        backArrow.setOnClickListener(new ViewClickListener(7, this));
    }
}
