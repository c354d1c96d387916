/*
 * Holds typed references to the cardiovascular dashboard's views for a subclass constructor to
 * supply. Each of the three panels has a check box, a latest-value text, a no-data text, a
 * XinXueGuanView chart, an outer layout, a detail layout and a detail arrow. One empty-state
 * layout and one time text are shared across the panels.
 */
package com.prirotix.guardian.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlatra.view.healthNew.XinXueGuanView;

/**
 * Views of the cardiovascular dashboard: heart rate, HRV and blood oxygen panels, each with a check
 * box that folds its chart, the latest value, a no-data hint, the day chart and a detail arrow.
 */
public abstract class HealthDetailBaseBinding extends ViewDataBinding {

    /** The layout includes no other layout. */
    protected static final IncludedLayouts includedLayouts = null;

    @NonNull
    public final TextView mNowTime;

    @NonNull
    public final CheckBox cbHeart;

    @NonNull
    public final CheckBox cbHrv;

    @NonNull
    public final CheckBox cbOxygen;

    @NonNull
    public final ImageView ivHeartDetail;

    @NonNull
    public final ImageView ivHrvDetail;

    @NonNull
    public final ImageView ivOxygenDetail;

    @NonNull
    public final LinearLayout layoutHeart;

    @NonNull
    public final LinearLayout llHeartDetail;

    @NonNull
    public final LinearLayout layoutHrv;

    @NonNull
    public final LinearLayout llHrvDetail;

    @NonNull
    public final LinearLayout layoutOxygen;

    @NonNull
    public final LinearLayout llOxygenDetail;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final TextView tvHeart;

    @NonNull
    public final TextView heartNoData;

    @NonNull
    public final TextView tvHrv;

    @NonNull
    public final TextView hrvNoData;

    @NonNull
    public final TextView tvOxygen;

    @NonNull
    public final TextView oxygenNoData;

    /**
     * All three charts share XinXueGuanView, unlike the pressure panel of the vital-sign
     * dashboard, which uses PressureNewView.
     */
    @NonNull
    public final XinXueGuanView viewHeart;

    @NonNull
    public final XinXueGuanView viewHrv;

    @NonNull
    public final XinXueGuanView viewOxygen;

    /**
     * Match arguments to fields by position, not by parameter name. wenYa fills mNowTime;
     * ckShuang1, ckFang1 and ckJz1 fill cbHeart, cbHrv and cbOxygen; jiSu fills tvHeart; wenJuan,
     * ckFang and chuanLian fill the three detail arrows; quSu through wenShou fill the seven
     * layouts in field order; leftLayout1, chuHui, youLiao, jiaYou and dengLu fill heartNoData,
     * tvHrv, hrvNoData, tvOxygen and oxygenNoData; ckJz2, ckShuang and ckJz3 fill viewHeart,
     * viewHrv and viewOxygen.
     */
    protected HealthDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView wenYa, CheckBox ckShuang1, CheckBox ckFang1, CheckBox ckJz1, TextView jiSu, RelativeLayout yueGo, ImageView wenJuan, ImageView ckFang, ImageView chuanLian, LinearLayout quSu, LinearLayout xinLv, LinearLayout laBo, LinearLayout shiYa, LinearLayout shiYin, LinearLayout laMa, LinearLayout wenShou, TextView leftLayout1, TextView chuHui, TextView youLiao, TextView jiaYou, TextView dengLu, TextView temp, XinXueGuanView ckJz2, XinXueGuanView ckShuang, XinXueGuanView ckJz3) {
        super(bindingComponent, root, localFieldCount);
        this.mNowTime = wenYa;
        this.cbHeart = ckShuang1;
        this.cbHrv = ckFang1;
        this.cbOxygen = ckJz1;
        this.ivHeartDetail = wenJuan;
        this.ivHrvDetail = ckFang;
        this.ivOxygenDetail = chuanLian;
        this.layoutHeart = quSu;
        this.llHeartDetail = xinLv;
        this.layoutHrv = laBo;
        this.llHrvDetail = shiYa;
        this.layoutOxygen = shiYin;
        this.llOxygenDetail = laMa;
        this.layoutEmpty = wenShou;
        this.tvHeart = jiSu;
        this.heartNoData = leftLayout1;
        this.tvHrv = chuHui;
        this.hrvNoData = youLiao;
        this.tvOxygen = jiaYou;
        this.oxygenNoData = dengLu;
        this.viewHeart = ckJz2;
        this.viewHrv = ckShuang;
        this.viewOxygen = ckJz3;
    }
}
