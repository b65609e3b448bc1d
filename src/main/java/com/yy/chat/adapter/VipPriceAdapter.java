/*
 * Binds each VipPriceVo to its title and a "￥"-prefixed price, and gives one position the selected
 * background.
 */
package com.yy.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.model.vo.VipPriceVo;
import com.yy.chat.R;

import java.util.List;

/**
 * VIP price options; the selected one is highlighted.
 */
public class VipPriceAdapter extends BaseQuickAdapter<VipPriceVo, BaseViewHolder> {
    /**
     * Starts at 0, so the first option is preselected.
     */
    private int selectedPos = 0;

    public VipPriceAdapter(int layoutResId, List<VipPriceVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPriceVo item) {
        helper.setText(R.id.title, item.getTitle()).setText(R.id.price, "￥" + item.getPrice());
        helper.itemView.setBackgroundResource(helper.getAdapterPosition() == selectedPos ? R.drawable.select_bg : R.drawable.unselect_bg);
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
        // Rebinds everything so the old highlight is cleared as the new one is drawn.
        notifyDataSetChanged();
    }

    public VipPriceVo getSelected() {
        // Returns the option at the stored position, which OpenVipDlg pays for.
        return getData().get(selectedPos);
    }
}
