package com.module.butler.mvp.qrcode;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseActivity;
import com.base.core.cache.UserSession;
import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.module.butler.R;
import com.module.butler.R2;

/**
 * The butler's card: avatar, nickname and the recommend code customers join with. Everything comes
 * from the session; there is no request.
 */
public class QrCodeActivity extends BaseActivity implements ToolbarHost {

    UserSession cache;

    @BindView(R2.id.portrait_img)
    ImageView portraitImg;
    @BindView(R2.id.nickname)
    TextView nickname;
    @BindView(R2.id.rem_code_text)
    TextView remCodeText;

    @Override
    protected int getLayoutId() {
        return R.layout.but_act_qr_code;
    }

    @Override
    protected void initViews() {
        GlideUtils.with(this)
                .load(cache.getAvatar())
                .placeholder(R.mipmap.but_default_portrait)
                .error(R.mipmap.but_default_portrait)
                .transform(new CircleTransform())
                .into(portraitImg);
        nickname.setText(cache.getNickname());
        remCodeText.setText(cache.getButlerSession().getRemCode());
    }
}
