package com.module.supplier.mvp.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.core.base.ToolbarHost;
import com.base.core.base.mvp.BaseMVPActivity;
import com.base.core.glide.GlideUtils;
import com.module.supplier.R;
import com.module.supplier.bean.StoreBean;

/**
 * 我的店铺: shows the store and opens its edit screen.
 */
public class StoreActivity extends BaseMVPActivity<StoreContract.View, StoreModel, StorePresenter>
        implements ToolbarHost, StoreContract.View {

    @BindView(R.id.store_img)
    ImageView storeImg;
    @BindView(R.id.name_text)
    TextView nameText;
    @BindView(R.id.city_text)
    TextView cityText;
    @BindView(R.id.address_text)
    TextView addressText;
    @BindView(R.id.contact_text)
    TextView contactText;
    @BindView(R.id.time_text)
    TextView timeText;
    @BindView(R.id.introduce_text)
    TextView introduceText;

    @Override
    protected int getLayoutId() {
        return R.layout.sup_act_store;
    }

    @Override
    public void showStore(StoreBean store) {
        GlideUtils.with(this).load(store.storeUrl)
                .placeholder(R.drawable.sup_square_gray).error(R.drawable.sup_square_gray)
                .into(storeImg);
        nameText.setText(store.name);
        cityText.setText(store.cityName);
        addressText.setText(store.address);
        contactText.setText(store.contactUser + "  " + store.mobile);
        timeText.setText(store.openTime);
        introduceText.setText(store.introduce);
    }

    @OnClick(R.id.btn_edit)
    public void onClick(View view) {
        presenter.editStore();
    }
}
