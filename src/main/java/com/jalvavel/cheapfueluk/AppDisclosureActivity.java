/*
 * Shows a disclosure page bundled with the app. onCreate loads the asset named by assetPath into
 * the layout's WebView. It then wires the back arrow to ViewClickListener kind 7, which finishes
 * this screen.
 */
package com.jalvavel.cheapfueluk;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import support.ViewClickListener;
import androidx.appcompat.app.AppCompatActivity;

public class AppDisclosureActivity extends AppCompatActivity {

    public final String assetPath = "app_disclosure.html";
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_disclosure);
        webView = findViewById(R.id.app_disclosure);
        // JavaScript is enabled for the bundled disclosure page only.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/" + assetPath);
        ImageView backArrow = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);
        title.setText("App Disclosure");
        backArrow.setOnClickListener(new ViewClickListener(7, this));
    }
}
