/*
 * Shows one question's title and HTML content, with a tappable customer-service phrase below. The
 * presenter calls showDetail once with the record passed in the intent. Links tapped inside the
 * WebView open in WebPageActivity. Tapping the phrase asks for confirmation, then requests the
 * CALL_PHONE permission, then places the call.
 */
package com.module.common.mvp.question.detail;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.helper.DialogUtils;
import com.module.common.R;
import com.module.common.R2;
import com.module.common.mvp.web.WebPageActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * <pre>
 *     desc    : 问题详情
 * </pre>
 */

public class QuestionDetailActivity extends BaseMVPActivity<QuestionDetailContract.QuestionDetailView, QuestionDetailModel, QuestionDetailPresenter>
        implements ToolbarHost, QuestionDetailContract.QuestionDetailView {

    @BindView(R2.id.question_title)
    TextView questionTitle;
    @BindView(R2.id.question_content)
    WebView questionContent;
    @BindView(R2.id.custom_service_text)
    TextView customServiceText;

    @Override
    protected int getLayoutId() {
        return R.layout.act_question_detail;
    }

    @Override
    protected void initViews() {
        String text = getString(R.string.text_custom_service);
        SpannableString spannableString = new SpannableString(text);
        // The span covers exactly the four characters of the searched phrase, so the string
        // resource must contain it. If it is missing, indexOf returns -1 and setSpan rejects the
        // negative start.
        int start = text.indexOf("联系客服");
        spannableString.setSpan(new CustomServiceSpan(this), start, start + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        customServiceText.setMovementMethod(LinkMovementMethod.getInstance());
        customServiceText.setText(spannableString);

        // Installing the client before showDetail loads content makes every link in the answer go
        // through shouldOverrideUrlLoading.
        questionContent.setWebViewClient(new LinkWebViewClient(this));

    }

    @Override
    public void showDetail(String title, String content) {
        questionTitle.setText(title);
        questionContent.loadData(content, "text/html; charset=UTF-8", null);
    }

    private static class LinkWebViewClient extends WebViewClient {

        private Activity activity;

        public LinkWebViewClient(Activity activity) {
            this.activity = activity;
        }

        /**
         * Returning true stops the WebView from navigating itself, so every link, whatever its
         * scheme, opens in WebPageActivity with an empty title.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            WebPageActivity.start(activity, "", url);
            return true;
        }
    }

    private static class CustomServiceSpan extends ClickableSpan {
        private Activity activity;

        CustomServiceSpan(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View widget) {
            // Only one button gets a listener, which routes to onCallConfirmed; the other button
            // passes null.
            DialogUtils.showTwoButtonDialog(activity,
                    "4001234567",
                    "呼叫",
                    (dialog, which) -> this.onCallConfirmed(dialog, which),
                    "取消", null);
        }

        /**
         * Dismisses the dialog first, then requests CALL_PHONE; the subscription receives true
         * only when the permission is granted.
         */
        private void onCallConfirmed(DialogInterface dialog, int which) {
            dialog.dismiss();
            new RxPermissions(activity)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe((granted) -> this.callPhone(granted));
        }

        private void callPhone(Boolean granted) throws Exception {
            // ACTION_CALL places the call directly and needs CALL_PHONE, so it runs only when
            // granted; a denial does nothing.
            if (granted) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:4001234567"));
                activity.startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the phrase in a fixed accent colour and drops the default link underline.
            ds.setColor(Color.parseColor("#ea6127"));
            ds.setUnderlineText(false);
        }
    }
}
