// Stand-in for AndroidX's text view helper: bound to one TextView.
package text;

import android.widget.TextView;

public final class TextViewHelper {
    /**
     * The view is dropped; AndroidX's helper keeps it to apply text attributes.
     */
    public TextViewHelper(TextView textView) {
    }
}
