// Stand-in for the ZBar scanner module's CaptureActivity (com.zbar.lib, a local module of the app, not served),
// written from its caller (started for a result; the decoded text comes back as the "result" extra of RESULT_OK).
// A plain stand-in: there is no camera here, so the code the scanner would decode is typed into a field and
// confirmed; leaving the screen gives RESULT_CANCELED as the real scanner does.
package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    /** The extra of the result intent that holds the decoded text. */
    public static final String EXTRA_RESULT = "result";

    private EditText codeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        codeEdit = new EditText(this);
        codeEdit.setSingleLine(true);
        layout.addView(codeEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> handleDecode(codeEdit.getText().toString()));
        layout.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        setResult(RESULT_CANCELED);
    }

    /**
     * A code was read: returns it to the caller and closes the scanner. Empty text is ignored.
     */
    public void handleDecode(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }
}
