package com.module.butler.mvp.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseActivity;
import com.base.core.cache.UserSession;
import com.base.core.glide.CircleTransform;
import com.base.core.glide.GlideUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.module.butler.R;
import com.module.butler.R2;

/**
 * The butler's card: avatar, nickname and the recommend code customers join with, as text and as a
 * QR image (drawn by ZXing). Everything comes from the session; there is no request.
 */
public class QrCodeActivity extends BaseActivity implements ToolbarHost {

    UserSession cache;

    @BindView(R2.id.portrait_img)
    ImageView portraitImg;
    @BindView(R2.id.nickname)
    TextView nickname;
    @BindView(R2.id.rem_code_text)
    TextView remCodeText;
    @BindView(R2.id.qr_code_img)
    ImageView qrCodeImg;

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
        String remCode = cache.getButlerSession().getRemCode();
        remCodeText.setText(remCode);
        if (!TextUtils.isEmpty(remCode)) {
            qrCodeImg.setImageBitmap(qrCode(remCode, qrCodeImg.getLayoutParams().width));
        }
    }

    /** The code as a black-on-white QR image of the given side in pixels, quiet zone included. */
    private static Bitmap qrCode(String content, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
