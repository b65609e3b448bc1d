/*
 * Bottom-sheet purchase dialog where the user picks one specification of a commodity and a
 * quantity, sees the running total, and hands the choice to a PayListener on confirm. The
 * constructor only stores its inputs and sizes the window; views are looked up and wired in
 * initView, which show() calls after super.show(). selectedPos and num are shared by the label
 * listener and the click listener, and each price update recomputes the selected spec's price
 * times num. Confirm dismisses the dialog and then calls pay.
 */
package com.lj.module_shop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dasc.base_self_innovate.util.ScreenUtil;
import com.donkingliang.labels.LabelsView;
import com.lj.module_shop.R;
import com.lj.module_shop.model.MallNormVo;
import com.lj.module_shop.response.MallDetailResponse;

import java.math.BigDecimal;

public class BuyDialog extends Dialog {
    private String comIconUrl;
    private PayListener listener;
    private MallDetailResponse commodity;
    /**
     * Index into commodity.getMallNormVos(); it starts at 0, so that list needs at least one entry
     * or the first price lookup in initView throws.
     */
    private int selectedPos = 0;
    private Context context;
    private ImageView img_reduce;
    private TextView tv_price, tv_num;

    public BuyDialog(Context context, String comIconUrl, PayListener listener, MallDetailResponse commodity) {
        super(context);
        setContentView(R.layout.dialog_pay);
        this.context = context;
        this.comIconUrl = comIconUrl;
        this.listener = listener;
        this.commodity = commodity;

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        // A transparent background with full width, wrapped height and bottom gravity makes the
        // layout sit along the bottom edge like a sheet.
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void show() {
        super.show();
        // Views are bound on every show rather than once, so each call re-applies the image, the
        // labels and all listeners.
        initView();
    }

    protected void initView() {
        img_reduce = findViewById(R.id.img_reduce);
        tv_price = findViewById(R.id.tv_price);
        TextView tv_explain = findViewById(R.id.tv_explain);
        tv_num = findViewById(R.id.tv_buy_num);
        final ImageView imgContent = findViewById(R.id.img_content);

        // The rounding radius is 5 dp converted to pixels for the current screen.
        Glide.with(this.getContext()).load(comIconUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(getContext(), 5)))).into(imgContent);

        LabelsView labSpecification = findViewById(R.id.lab_specification);
        // Labels are built in list order, so a label's position is the same index used later as
        // selectedPos.
        labSpecification.setLabels(commodity.getMallNormVos(), new LabelsView.LabelTextProvider<MallNormVo>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, MallNormVo vo) {
                return vo.getNormTitle();
            }
        });
        labSpecification.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Only selection events change state; a deselect leaves selectedPos on the earlier
                // spec. Example: a spec priced 12.50 with num 3 shows ￥37.50.
                if (isSelect) {
                    selectedPos = position;
                    tv_price.setText("￥" + commodity.getMallNormVos().get(selectedPos).getPrice().multiply(BigDecimal.valueOf(num)));
                    tv_explain.setText("已选择“" + commodity.getMallNormVos().get(selectedPos).getNormTitle() + "”");
                }
            }
        });

        findViewById(R.id.fl_reduce).setOnClickListener(clickListener);
        findViewById(R.id.fl_plus).setOnClickListener(clickListener);
        findViewById(R.id.tv_confirm).setOnClickListener(clickListener);

        // The initial texts use selectedPos and num as they stand when initView runs.
        tv_price.setText("￥" + commodity.getMallNormVos().get(selectedPos).getPrice().multiply(BigDecimal.valueOf(num)));
        tv_explain.setText("已选择“" + commodity.getMallNormVos().get(selectedPos).getNormTitle() + "”");
    }

    /**
     * Quantity shared by the click handler, the price text and the pay callback.
     */
    int num = 1;
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.fl_reduce) {
                // Minus is ignored at 1, so num never drops below 1.
                if (num == 1) {
                    return;
                }
                num--;

                tv_num.setText("" + num);
                tv_price.setText("￥" + commodity.getMallNormVos().get(selectedPos).getPrice().multiply(BigDecimal.valueOf(num)));

                // The reduce icon shows its plain image at 1 and its enabled image above 1.
                if (num == 1) {
                    img_reduce.setImageResource(R.mipmap.icon_reduce);
                } else {
                    img_reduce.setImageResource(R.mipmap.icon_reduce_enable);
                }
            } else if (id == R.id.fl_plus) {
                // Plus has no upper bound on the quantity.
                num += 1;
                tv_num.setText("" + num);
                tv_price.setText("￥" + commodity.getMallNormVos().get(selectedPos).getPrice().multiply(BigDecimal.valueOf(num)));

                if (num == 1) {
                    img_reduce.setImageResource(R.mipmap.icon_reduce);
                } else {
                    img_reduce.setImageResource(R.mipmap.icon_reduce_enable);
                }
            } else if (id == R.id.tv_confirm) {
                // The dialog closes before the listener receives the commodity, the quantity and
                // the spec index.
                dismiss();
                listener.pay(commodity, num, selectedPos);
            }
        }
    };

    /**
     * Callback that receives the commodity, the chosen quantity and the index of the chosen
     * MallNormVo.
     */
    public interface PayListener {
        void pay(MallDetailResponse commodity, int num, int selectedPos);
    }


}
