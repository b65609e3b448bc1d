/*
 * Dialog that shows three social-intent options and highlights the one matching the string passed
 * in. ButterKnife binds the three TextViews in onCreate, then init sets the selected and
 * unselected backgrounds. A click on any option sends that option's label from socialWill to the
 * ItemClickListener and closes the dialog. The caller must call setOnItemClickListener before the
 * user can click, because onViewClicked calls the listener directly.
 */
package com.yy.q1.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yy.q1.R;
import com.yy.q1.R2;

public class WBYSocialWillDlg extends Dialog {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R2.id.one)
    TextView one;
    @BindView(R2.id.two)
    TextView two;
    @BindView(R2.id.three)
    TextView three;
    private ItemClickListener listener;
    /**
     * Array order matches the views one, two, three, and the switch labels in init must stay
     * identical to these strings.
     */
    private String[] socialWill = {"恋爱脱单","认识朋友","找人聊天"};
    private String social;
    /**
     * Private, so callers always get the DialogStyle theme through the public constructor.
     */
    private WBYSocialWillDlg(Context context, int themeResId) {
        super(context, themeResId);
    }

    public WBYSocialWillDlg(Context context,String socialWill) {
        this(context, R.style.DialogStyle);
        // Holds the currently chosen option, read only by init. A null value would throw when the
        // switch runs.
        this.social = socialWill;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_social_will);
        // Binding has to follow setContentView so the views exist, and it has to precede init,
        // which uses them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // A string that matches no case leaves all three backgrounds as the layout defines them.
        switch (social){
            case "恋爱脱单":
                one.setBackgroundResource(R.drawable.select_bg);
                two.setBackgroundResource(R.drawable.unselect_bg);
                three.setBackgroundResource(R.drawable.unselect_bg);
                break;
            case "认识朋友":
                one.setBackgroundResource(R.drawable.unselect_bg);
                two.setBackgroundResource(R.drawable.select_bg);
                three.setBackgroundResource(R.drawable.unselect_bg);
                break;
            case "找人聊天":
                one.setBackgroundResource(R.drawable.unselect_bg);
                two.setBackgroundResource(R.drawable.unselect_bg);
                three.setBackgroundResource(R.drawable.select_bg);
                break;
        }
    }

    @OnClick({R2.id.one, R2.id.two, R2.id.three})
    public void onViewClicked(View view) {
        // The view id decides which label is reported: one reports "恋爱脱单", two reports "认识朋友",
        // three reports "找人聊天".
        int id = view.getId();
        if (id == R.id.one) {
            listener.onClick(socialWill[0]);
        } else if (id == R.id.two) {
            listener.onClick(socialWill[1]);
        } else if (id == R.id.three) {
            listener.onClick(socialWill[2]);
        }
        // The dialog closes after the listener returns, for any of the three options.
        dismiss();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;

    }

    public interface ItemClickListener {
        void onClick(String name);
    }


}
