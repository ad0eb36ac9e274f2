/*
 * Shows the bundled terms page from the app's assets folder in a WebView with JavaScript enabled,
 * under a header titled Terms & Conditions whose back arrow goes to an ActionClickListener with
 * code 8.
 */
package com.jalvavel.cheapfueluk;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import common.ActionClickListener;

public class TermsAndConditionsActivity extends AppCompatActivity
{
    public final String termsPage = "terms_and_conditions.html";
    public WebView webView;

    @Override
    public final void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_terms_and_conditions);

        webView = findViewById(R.id.terms_and_conditions);

        // Enabled before loadUrl so scripts in the page run on its first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/" + termsPage);

        ImageView goBack = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);
        title.setText("Terms & Conditions");

        goBack.setOnClickListener( new ActionClickListener(8, this));
    }
}
