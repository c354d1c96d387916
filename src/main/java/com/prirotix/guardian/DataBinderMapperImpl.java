/*
 * Creates the generated binding object for an inflated layout by way of two static tables and five
 * dispatch methods. getDataBinder looks up the incoming layoutId in INTERNAL_LAYOUT_ID_LOOKUP to
 * get a dense internal id from 1 to 239. It rejects a view with no tag, then picks one of the five
 * bindLayoutGroup methods with (id-1)/50. That method compares the view's tag with the single tag
 * string its layout expects, then builds the binding class or throws. getLayoutId works the other
 * way, from tag string to R.layout field, through InnerLayoutIdLookup. convertBrIdToString reads
 * InnerBrLookup, and collectDependencies returns one further mapper.
 */
package com.prirotix.guardian;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.prirotix.guardian.databinding.EditFormBindingImpl;
import com.prirotix.guardian.databinding.CalendarBindingImpl;
import com.prirotix.guardian.databinding.TwoPaneBindingImpl;
import com.prirotix.guardian.databinding.MessageDetailBindingImpl;
import com.prirotix.guardian.databinding.MapPageBindingImpl;
import com.prirotix.guardian.databinding.LoginFormBindingImpl;
import com.prirotix.guardian.databinding.CardBindingImpl;
import com.prirotix.guardian.databinding.ChatItemBindingImpl;
import com.prirotix.guardian.databinding.ArticleSummaryBindingImpl;
import com.prirotix.guardian.databinding.RecyclerPanelBindingImpl;
import com.prirotix.guardian.databinding.RefreshListBindingImpl;
import com.prirotix.guardian.databinding.TextGridBindingImpl;
import com.prirotix.guardian.databinding.TitleRelativeBindingImpl;
import com.prirotix.guardian.databinding.ProfileBindingImpl;
import com.prirotix.guardian.databinding.RelativeTextBindingImpl;
import com.prirotix.guardian.databinding.SimpleBindingImpl;
import com.prirotix.guardian.databinding.ButtonGridBindingImpl;
import com.prirotix.guardian.databinding.RadioItemBindingImpl;
import com.prirotix.guardian.databinding.IconTextBindingImpl;
import com.prirotix.guardian.databinding.MultiInputFormBindingImpl;
import com.prirotix.guardian.databinding.RefreshListBindingImpl2;
import com.prirotix.guardian.databinding.AddButtonBindingImpl;
import com.prirotix.guardian.databinding.ProfileBindingImpl2;
import com.prirotix.guardian.databinding.MapInfoBindingImpl;
import com.prirotix.guardian.databinding.MapButtonBindingImpl;
import com.prirotix.guardian.databinding.HealthReportBindingImpl;
import com.prirotix.guardian.databinding.ChatItemVoiceRightBinding;
import com.prirotix.guardian.databinding.EatPillPromptAdapterItemBinding;
import com.prirotix.guardian.databinding.ExerciseGroupHomeItemBinding;
import com.prirotix.guardian.databinding.FragmentMallShouyeBinding;
import com.prirotix.guardian.databinding.IllnessReferPopupBodypartsBinding;
import com.prirotix.guardian.databinding.ItemMallFenleiCategoryBinding;
import com.prirotix.guardian.databinding.KnowledgeHomeBinding;
import com.prirotix.guardian.databinding.MedicalReportTipsBinding;
import com.prirotix.guardian.databinding.PayResultWechatPayBinding;
import com.prirotix.guardian.databinding.PupilInfoBinding2;
import com.prirotix.guardian.databinding.SingleSelectEditBinding;
import com.prirotix.guardian.databinding.ThreeTextBindingImpl;
import com.prirotix.guardian.databinding.QuadLayoutBindingImpl;
import com.prirotix.guardian.databinding.HeaderTextBindingImpl;
import com.prirotix.guardian.databinding.ImageEditBindingImpl;
import com.prirotix.guardian.databinding.SevenTextBindingImpl;
import com.prirotix.guardian.databinding.PolygonFenceBindingImpl;
import com.prirotix.guardian.databinding.FiveTextBindingImpl;
import com.prirotix.guardian.databinding.RelativeNineViewBinding;
import com.prirotix.guardian.databinding.ChatVoiceRefreshBinding;
import com.prirotix.guardian.databinding.SwipeMenuListBinding;
import com.prirotix.guardian.databinding.InviteListBinding;
import com.prirotix.guardian.databinding.MapViewBinding;
import com.prirotix.guardian.databinding.NameItemBinding;
import com.prirotix.guardian.databinding.ImageTextItemBinding;
import com.prirotix.guardian.databinding.TabViewPagerBinding;
import com.prirotix.guardian.databinding.MessageItemBinding;
import com.prirotix.guardian.databinding.TabPagerHostBinding;
import com.prirotix.guardian.databinding.CameraPreviewBinding;
import com.prirotix.guardian.databinding.SportAnalysisBinding;
import com.prirotix.guardian.databinding.HealthReportBinding;
import com.prirotix.guardian.databinding.SmsCodeInputBinding;
import com.prirotix.guardian.databinding.RefreshListBinding;
import com.prirotix.guardian.databinding.RegisterFormLayoutBinding;
import com.prirotix.guardian.databinding.ButtonBarBinding;
import com.prirotix.guardian.databinding.PositionBinding;
import com.prirotix.guardian.databinding.TcmConsumeRecordBinding;
import com.prirotix.guardian.databinding.BloodPressureHistoryBinding;
import com.prirotix.guardian.databinding.ChatVoiceConversationBinding;
import com.prirotix.guardian.databinding.EatPillsPromptEditBinding;
import com.prirotix.guardian.databinding.ExerciseGroupNameEditBinding;
import com.prirotix.guardian.databinding.GuardianListAdapterItemBinding;
import com.prirotix.guardian.databinding.IllnessReferPopupBodypartsSecondAdapterBinding;
import com.prirotix.guardian.databinding.ItemMallNoticeListBinding;
import com.prirotix.guardian.databinding.MainAlarmPromptDialogBinding;
import com.prirotix.guardian.databinding.MessageItemGuardianBinding;
import com.prirotix.guardian.databinding.HorizontalProgressBinding;
import com.prirotix.guardian.databinding.SearchListBinding2;
import com.prirotix.guardian.databinding.RadioGroupBinding2;
import com.prirotix.guardian.databinding.ReportDetailBinding;
import com.prirotix.guardian.databinding.PickerFormBinding;
import com.prirotix.guardian.databinding.TabLayoutBinding;
import com.prirotix.guardian.databinding.EditFormBinding;
import com.prirotix.guardian.databinding.LoginBinding;
import com.prirotix.guardian.databinding.PupillusAddBinding;
import com.prirotix.guardian.databinding.TcmRechargeRecordBinding;
import com.prirotix.guardian.databinding.BloodPressureSelectBinding;
import com.prirotix.guardian.databinding.ChatVoiceConversationAdapterItemBinding;
import com.prirotix.guardian.databinding.EcFenceEditDialogBinding;
import com.prirotix.guardian.databinding.ExerciseGroupRankBinding;
import com.prirotix.guardian.databinding.GuardingListBinding;
import com.prirotix.guardian.databinding.IllnessReferPopupDepartmentAdapterBinding;
import com.prirotix.guardian.databinding.ItemMallProdBinding;
import com.prirotix.guardian.databinding.MainDrawerBinding;
import com.prirotix.guardian.databinding.MessageItemSosBinding;
import com.prirotix.guardian.databinding.RecyclerTextScrollBinding;
import com.prirotix.guardian.databinding.RelativeTextBinding;
import com.prirotix.guardian.databinding.LinearRecyclerBinding;
import com.prirotix.guardian.databinding.HealthDetailBinding;
import com.prirotix.guardian.databinding.RecyclerFrameBinding;
import com.prirotix.guardian.databinding.RecyclerFrameListBinding;
import com.prirotix.guardian.databinding.SearchListBinding3;
import com.prirotix.guardian.databinding.DrawerHomeBinding;
import com.prirotix.guardian.databinding.InputFormBinding;
import com.prirotix.guardian.databinding.HealthDetailBinding2;
import com.prirotix.guardian.databinding.HealthLineChartBinding;
import com.prirotix.guardian.databinding.RecordAudioBinding;
import com.prirotix.guardian.databinding.EditFormBinding3;
import com.prirotix.guardian.databinding.UserItemBinding;
import com.prirotix.guardian.databinding.HealthScrollBinding;
import com.prirotix.guardian.databinding.IllnessReferPopupDepartmentBinding;
import com.prirotix.guardian.databinding.ItemMallShouyeTag1listBinding;
import com.prirotix.guardian.databinding.MainGridItemAddBinding;
import com.prirotix.guardian.databinding.MoreHealthMonitorBinding;
import com.prirotix.guardian.databinding.PlanMoneyUsedDetailFragmentBinding;
import com.prirotix.guardian.databinding.RechargeDataPlanBinding;
import com.prirotix.guardian.databinding.TimeStopListItemBinding;
import com.prirotix.guardian.databinding.ProfileItemBinding;
import com.prirotix.guardian.databinding.RefreshListBinding3;
import com.prirotix.guardian.databinding.HeartRateBinding;
import com.prirotix.guardian.databinding.SearchBarBinding;
import com.prirotix.guardian.databinding.LoginFormBinding2;
import com.prirotix.guardian.databinding.RecyclerListBinding3;
import com.prirotix.guardian.databinding.CountItemBinding;
import com.prirotix.guardian.databinding.MedicineReportBinding;
import com.prirotix.guardian.databinding.ReportDetailBinding2;
import com.prirotix.guardian.databinding.TitleListBinding;
import com.prirotix.guardian.databinding.AvatarHeaderBinding;
import com.prirotix.guardian.databinding.IconPairBinding;
import com.prirotix.guardian.databinding.SimpleItemBinding;
import com.prirotix.guardian.databinding.RelativeItemBinding;
import com.prirotix.guardian.databinding.RecyclerLayoutBinding;
import com.prirotix.guardian.databinding.ProgressItemBinding;
import com.prirotix.guardian.databinding.TitleRowBinding;
import com.prirotix.guardian.databinding.HealthReportBinding2;
import com.prirotix.guardian.databinding.DetailPanelBinding;
import com.prirotix.guardian.databinding.ThreeLayoutBinding;
import com.prirotix.guardian.databinding.HealthLineBinding2;
import com.prirotix.guardian.databinding.AlphaTabBinding;
import com.prirotix.guardian.databinding.FormEditBinding;
import com.prirotix.guardian.databinding.ReportItemsBinding;
import com.prirotix.guardian.databinding.TemperatureBinding2;
import com.prirotix.guardian.databinding.MedicineReportBinding3;
import com.prirotix.guardian.databinding.EcgBinding;
import com.prirotix.guardian.databinding.VerifyCodeBinding;
import com.prirotix.guardian.databinding.HeartRateBinding2;
import com.prirotix.guardian.databinding.InfoItemBinding;
import com.prirotix.guardian.databinding.RecyclerLayoutBindingImpl;
import com.prirotix.guardian.databinding.RefreshLayoutBindingImpl;
import com.prirotix.guardian.databinding.ConstraintImageBindingImpl;
import com.prirotix.guardian.databinding.ScrollRecyclerBindingImpl;
import com.prirotix.guardian.databinding.FormBindingImpl;
import com.prirotix.guardian.databinding.RadioGroupBindingImpl;
import com.prirotix.guardian.databinding.SleepWeekBinding;
import com.prirotix.guardian.databinding.ListFooterBinding;
import com.prirotix.guardian.databinding.HealthLineBinding4;
import com.prirotix.guardian.databinding.WebContentBinding;
import com.prirotix.guardian.databinding.AddButtonBinding;
import com.prirotix.guardian.databinding.RefreshListBinding5;
import com.prirotix.guardian.databinding.CardGridBinding;
import com.prirotix.guardian.databinding.SimpleItemBinding2;
import com.prirotix.guardian.databinding.RefreshRecyclerBinding2;
import com.prirotix.guardian.databinding.NameItemBinding2;
import com.prirotix.guardian.databinding.DetailItemBinding;
import com.prirotix.guardian.databinding.HomeContentBindingImpl;
import com.prirotix.guardian.databinding.NicknameItemBindingImpl;
import com.prirotix.guardian.databinding.SettingsListBindingImpl;
import com.prirotix.guardian.databinding.MapLocationBindingImpl;
import com.prirotix.guardian.databinding.TitleItemBindingImpl;
import com.prirotix.guardian.databinding.RefreshListBindingImpl3;
import com.prirotix.guardian.databinding.TimePickerBindingImpl;
import com.prirotix.guardian.databinding.RefreshListBinding6;
import com.prirotix.guardian.databinding.MapBinding2;
import com.prirotix.guardian.databinding.HealthLineBinding5;
import com.prirotix.guardian.databinding.DetailBinding;
import com.prirotix.guardian.databinding.InputBinding;
import com.prirotix.guardian.databinding.FormBinding2;
import com.prirotix.guardian.databinding.AvatarBinding;
import com.prirotix.guardian.databinding.ExpandableTextBinding2;
import com.prirotix.guardian.databinding.SimpleTextBinding;
import com.prirotix.guardian.databinding.ConstraintBinding;
import com.prirotix.guardian.databinding.MainDrawerBinding3;
import com.prirotix.guardian.databinding.ImageTextItemBinding2;
import com.prirotix.guardian.databinding.RelativeTextItemBinding;
import com.prirotix.guardian.databinding.ImageTextRowBinding;
import com.prirotix.guardian.databinding.SingleRelativeBinding;
import com.prirotix.guardian.databinding.ScrollableFormBinding;
import com.prirotix.guardian.databinding.RelativeInfoBinding;
import com.prirotix.guardian.databinding.RefreshListBinding7;
import com.prirotix.guardian.databinding.ContentLinearBinding;
import com.prirotix.guardian.databinding.FenceEditBinding;
import com.prirotix.guardian.databinding.PressureChartBinding;
import com.prirotix.guardian.databinding.RefreshRecyclerBinding4;
import com.prirotix.guardian.databinding.EditFormBinding5;
import com.prirotix.guardian.databinding.HealthDetailBinding3;
import com.prirotix.guardian.databinding.AvatarBinding2;
import com.prirotix.guardian.databinding.ExpandableTextBinding4;
import com.prirotix.guardian.databinding.TitleTextBinding2;
import com.prirotix.guardian.databinding.PagerBinding;
import com.prirotix.guardian.databinding.EmptyLayoutBinding;
import com.prirotix.guardian.databinding.TimeRowBinding;
import com.prirotix.guardian.databinding.RefreshListBinding8;
import com.prirotix.guardian.databinding.RelativeRowBinding;
import com.prirotix.guardian.databinding.ButtonRowBinding;
import com.prirotix.guardian.databinding.CheckableContentBinding;
import com.prirotix.guardian.databinding.ItemTextBinding;
import com.prirotix.guardian.databinding.TvNameBinding;
import com.prirotix.guardian.databinding.ListPanelBinding2;
import com.prirotix.guardian.databinding.MapPanelBinding2;
import com.prirotix.guardian.databinding.HealthChartBinding3;
import com.prirotix.guardian.databinding.RefreshListBinding9;
import com.prirotix.guardian.databinding.CheckableItemBinding;
import com.prirotix.guardian.databinding.InputFormBinding3;
import com.prirotix.guardian.databinding.LoadingBinding;
import com.prirotix.guardian.databinding.ProgressRowBinding;
import com.prirotix.guardian.databinding.ContactPickerBinding;
import com.prirotix.guardian.databinding.TitleItemBinding;
import com.prirotix.guardian.databinding.SortListBinding;
import com.prirotix.guardian.databinding.TimeInfoBinding;
import com.prirotix.guardian.databinding.DetailRowBindingImpl;
import com.prirotix.guardian.databinding.EditFormBindingImpl2;
import com.prirotix.guardian.databinding.RefreshRecyclerBindingImpl;
import com.prirotix.guardian.databinding.PanelPairLinearBindingImpl;
import com.prirotix.guardian.databinding.SingleLinearBindingImpl;
import com.prirotix.guardian.databinding.RecyclerLinearBindingImpl;
import com.prirotix.guardian.databinding.PanelPairBindingImpl;
import com.prirotix.guardian.databinding.MapPanelBindingImpl;
import com.prirotix.guardian.databinding.HealthLineItemBinding;
import com.prirotix.guardian.databinding.RefreshRecyclerBinding6;
import com.prirotix.guardian.databinding.ProfileHeaderBinding;
import com.prirotix.guardian.databinding.RadioItemBinding2;
import com.prirotix.guardian.databinding.SingleTextBinding3;
import com.prirotix.guardian.databinding.DualTextBinding;
import com.prirotix.guardian.databinding.IconTextBinding3;
import com.prirotix.guardian.databinding.ImageTextRowBinding2;
import com.prirotix.guardian.databinding.NameItemBinding3;
import com.prirotix.guardian.databinding.TimeInfoBinding2;
import com.prirotix.guardian.databinding.RefreshListBinding11;
import com.prirotix.guardian.databinding.HomePageBinding;
import com.prirotix.guardian.databinding.DetailInfoBinding;
import com.prirotix.guardian.databinding.RelativeListBinding;
import com.prirotix.guardian.databinding.ChipGroupBinding2;
import com.prirotix.guardian.databinding.TabPagerBinding4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and has no instance fields, so every method reads only static tables
 * and any instance behaves the same as any other. To add a layout, four places must agree: a
 * LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the group method chosen by
 * (id-1)/50, and an entry in InnerLayoutIdLookup. Leave out any one of them and lookups return
 * null or 0, or a tagged view throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
    /**
     * Handles internal ids 1 to 50, the range whose (id-1)/50 quotient is 0. For each id it builds
     * a new binding from the same component and view it was given, but only when the tag is the
     * exact string for that layout. Any other tag throws IllegalArgumentException naming the
     * layout and showing the tag it got. An id that has no case here reaches return null.
     */
    private final ViewDataBinding bindLayoutGroup1(DataBindingComponent component,
        View view, int internalId, Object tag) {
        // The switch value is the internal id, not the R.layout field, so these case labels are
        // the small LAYOUT_ constants declared after the group methods.
        switch(internalId) {
                // Id 1, the lowest internal id: (1-1)/50 = 0. String.equals returns false for any
                // tag that is not a String, so a tag of another type also ends in the exception
                // below.
                case  LAYOUT_ACTIVITYADDCLINIC: {
                    if ("layout/activity_add_clinic_0".equals(tag)) {
                        // Every matching call constructs a new object. Nothing is cached here, so
                        // binding the same view twice gives two separate EditFormBindingImpl
                        // instances.
                        return new EditFormBindingImpl(component, view);
                    }
                    // String concatenation turns the tag into text with toString, so the message
                    // shows the actual tag, for example "layout/activity_add_pupil_0" if a view
                    // from another layout reached this case.
                    throw new IllegalArgumentException("The tag for activity_add_clinic is invalid. Received: " + tag);
                }
                // Id 2, (2-1)/50 = 0. A view tagged "layout/activity_add_pupil_main_0" that
                // arrives with this id still throws, because each case accepts only its own tag.
                case  LAYOUT_ACTIVITYADDPUPIL: {
                    if ("layout/activity_add_pupil_0".equals(tag)) {
                        return new MultiInputFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_pupil is invalid. Received: " + tag);
                }
                // Id 3, (3-1)/50 = 0. The match is case-sensitive, so
                // "Layout/activity_add_pupil_main_0" would be rejected.
                case  LAYOUT_ACTIVITYADDPUPILMAIN: {
                    if ("layout/activity_add_pupil_main_0".equals(tag)) {
                        return new QuadLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_pupil_main is invalid. Received: " + tag);
                }
                // Id 4, (4-1)/50 = 0. The suffix must be "_0" exactly;
                // "layout/activity_add_pupil_with_code_1" falls through to the throw.
                case  LAYOUT_ACTIVITYADDPUPILWITHCODE: {
                    if ("layout/activity_add_pupil_with_code_0".equals(tag)) {
                        return new SmsCodeInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_pupil_with_code is invalid. Received: " + tag);
                }
                // Id 5, (5-1)/50 = 0. On a matching tag the result is a PickerFormBinding built
                // from the caller's component and view.
                case  LAYOUT_ACTIVITYALARMCLOCKEDIT: {
                    if ("layout/activity_alarm_clock_edit_0".equals(tag)) {
                        return new PickerFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_clock_edit is invalid. Received: " + tag);
                }
                // Id 6, (6-1)/50 = 0. The tag check runs after getDataBinder has already ruled out
                // a null tag, so here the tag is never null.
                case  LAYOUT_ACTIVITYALARMLIST: {
                    if ("layout/activity_alarm_list_0".equals(tag)) {
                        return new RecyclerFrameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_list is invalid. Received: " + tag);
                }
                // Id 7, (7-1)/50 = 0. Each case is its own block, and both of its paths return or
                // throw, so control never falls into the next case.
                case  LAYOUT_ACTIVITYALARMPROMPTGUARDIAN: {
                    if ("layout/activity_alarm_prompt_guardian_0".equals(tag)) {
                        return new ProfileItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_prompt_guardian is invalid. Received: " + tag);
                }
                // Id 8, (8-1)/50 = 0. With a matching tag this returns DetailPanelBinding; the
                // layout name and the class name follow no shared pattern, so the mapping is only
                // known from this line.
                case  LAYOUT_ACTIVITYALARMSET: {
                    if ("layout/activity_alarm_set_0".equals(tag)) {
                        return new DetailPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alarm_set is invalid. Received: " + tag);
                }
                // Id 9, (9-1)/50 = 0. Tag "layout/activity_big_data_sleep_0" gives a
                // SleepWeekBinding.
                case  LAYOUT_ACTIVITYBIGDATASLEEP: {
                    if ("layout/activity_big_data_sleep_0".equals(tag)) {
                        return new SleepWeekBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_big_data_sleep is invalid. Received: " + tag);
                }
                // Id 10, (10-1)/50 = 0. Numbered class names such as RefreshListBinding6 are
                // separate classes, and each layout is bound to the one named in its case.
                case  LAYOUT_ACTIVITYBODYTEMPERATURE: {
                    if ("layout/activity_body_temperature_0".equals(tag)) {
                        return new RefreshListBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_body_temperature is invalid. Received: " + tag);
                }
                // Id 11, (11-1)/50 = 0. Only this layout's tag gives ContentLinearBinding; a view
                // with any other tag throws.
                case  LAYOUT_ACTIVITYCANCELACCOUNT: {
                    if ("layout/activity_cancel_account_0".equals(tag)) {
                        return new ContentLinearBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
                }
                // Id 12, (12-1)/50 = 0. Integer division rounds toward zero, so 11/50 is 0 and the
                // id stays in group one.
                case  LAYOUT_ACTIVITYCLINICLIST: {
                    if ("layout/activity_clinic_list_0".equals(tag)) {
                        return new ListPanelBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_clinic_list is invalid. Received: " + tag);
                }
                // Id 13, (13-1)/50 = 0. The exception message below uses the bare layout name,
                // without the "layout/" prefix or "_0" suffix that the check needs.
                case  LAYOUT_ACTIVITYCONTACTUS: {
                    if ("layout/activity_contact_us_0".equals(tag)) {
                        return new PanelPairBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                }
                // Id 14, (14-1)/50 = 0. Returns CalendarBindingImpl for the exact tag
                // "layout/activity_date_period_pick_0".
                case  LAYOUT_ACTIVITYDATEPERIODPICK: {
                    if ("layout/activity_date_period_pick_0".equals(tag)) {
                        return new CalendarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_date_period_pick is invalid. Received: " + tag);
                }
                // Id 15, (15-1)/50 = 0. RefreshListBindingImpl2 is chosen here;
                // RefreshListBindingImpl and RefreshListBindingImpl3 belong to other layouts
                // further on.
                case  LAYOUT_ACTIVITYDEVICECHARGE: {
                    if ("layout/activity_device_charge_0".equals(tag)) {
                        return new RefreshListBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_charge is invalid. Received: " + tag);
                }
                // Id 16, (16-1)/50 = 0. The tag differs from that of id 15 only by "_detail", but
                // String.equals compares the whole string, so the two never match each other.
                case  LAYOUT_ACTIVITYDEVICECHARGEDETAIL: {
                    if ("layout/activity_device_charge_detail_0".equals(tag)) {
                        return new HeaderTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_charge_detail is invalid. Received: " + tag);
                }
                // Id 17, (17-1)/50 = 0. The unnumbered RefreshListBinding is used only for this
                // layout, not for the numbered variants.
                case  LAYOUT_ACTIVITYDEVICELOG: {
                    if ("layout/activity_device_log_0".equals(tag)) {
                        return new RefreshListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_log is invalid. Received: " + tag);
                }
                // Id 18, (18-1)/50 = 0. "layout/activity_exercise_0" is also a prefix of id 19's
                // tag, yet equals keeps the two apart.
                case  LAYOUT_ACTIVITYEXERCISE: {
                    if ("layout/activity_exercise_0".equals(tag)) {
                        return new TabLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
                }
                // Id 19, (19-1)/50 = 0. Tag "layout/activity_exercise_count_0" yields
                // RecyclerFrameListBinding.
                case  LAYOUT_ACTIVITYEXERCISECOUNT: {
                    if ("layout/activity_exercise_count_0".equals(tag)) {
                        return new RecyclerFrameListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_exercise_count is invalid. Received: " + tag);
                }
                // Id 20, (20-1)/50 = 0. The tag check ignores the view's type; any view whose tag
                // is "layout/activity_ext_dev_0" gets a RefreshListBinding3 built on it.
                case  LAYOUT_ACTIVITYEXTDEV: {
                    if ("layout/activity_ext_dev_0".equals(tag)) {
                        return new RefreshListBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ext_dev is invalid. Received: " + tag);
                }
                // Id 21, (21-1)/50 = 0. Constants are ordered alphabetically, so "external" comes
                // after "ext_dev" and this id is one higher.
                case  LAYOUT_ACTIVITYEXTERNALDEVICEHIS: {
                    if ("layout/activity_external_device_his_0".equals(tag)) {
                        return new ThreeLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_external_device_his is invalid. Received: " + tag);
                }
                // Id 22, (22-1)/50 = 0. Returns ListFooterBinding when the tag matches.
                case  LAYOUT_ACTIVITYFENCELIST: {
                    if ("layout/activity_fence_list_0".equals(tag)) {
                        return new ListFooterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fence_list is invalid. Received: " + tag);
                }
                // Id 23, (23-1)/50 = 0. A view tagged for id 24 ("layout/activity_fence_modify_0")
                // that arrives with this id throws.
                case  LAYOUT_ACTIVITYFENCELOG: {
                    if ("layout/activity_fence_log_0".equals(tag)) {
                        return new MapBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fence_log is invalid. Received: " + tag);
                }
                // Id 24, (24-1)/50 = 0. FenceEditBinding is the class built for the exact tag
                // "layout/activity_fence_modify_0".
                case  LAYOUT_ACTIVITYFENCEMODIFY: {
                    if ("layout/activity_fence_modify_0".equals(tag)) {
                        return new FenceEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fence_modify is invalid. Received: " + tag);
                }
                // Id 25, (25-1)/50 = 0. MapPanelBinding2 here and MapPanelBindingImpl at id 26 are
                // separate classes chosen by separate tags.
                case  LAYOUT_ACTIVITYFINDCLINICS: {
                    if ("layout/activity_find_clinics_0".equals(tag)) {
                        return new MapPanelBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_find_clinics is invalid. Received: " + tag);
                }
                // Id 26, (26-1)/50 = 0. The tag string has "foot_print" with an underscore, while
                // the constant name drops it; the check uses the tag text.
                case  LAYOUT_ACTIVITYFOOTPRINT: {
                    if ("layout/activity_foot_print_0".equals(tag)) {
                        return new MapPanelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_foot_print is invalid. Received: " + tag);
                }
                // Id 27, (27-1)/50 = 0. Yields TwoPaneBindingImpl for
                // "layout/activity_forget_code_0".
                case  LAYOUT_ACTIVITYFORGETCODE: {
                    if ("layout/activity_forget_code_0".equals(tag)) {
                        return new TwoPaneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_code is invalid. Received: " + tag);
                }
                // Id 28, (28-1)/50 = 0. The longer tag ending "_success_0" does not equal id 27's
                // tag, so each of these two layouts reaches only its own binding.
                case  LAYOUT_ACTIVITYFORGETCODESUCCESS: {
                    if ("layout/activity_forget_code_success_0".equals(tag)) {
                        return new AddButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_code_success is invalid. Received: " + tag);
                }
                // Id 29, (29-1)/50 = 0. Returns ImageEditBindingImpl on a matching tag.
                case  LAYOUT_ACTIVITYFORGETPWDCODE: {
                    if ("layout/activity_forget_pwd_code_0".equals(tag)) {
                        return new ImageEditBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_pwd_code is invalid. Received: " + tag);
                }
                // Id 30, (30-1)/50 = 0. Returns RegisterFormLayoutBinding on a matching tag.
                case  LAYOUT_ACTIVITYFORGETVERIFYCODE: {
                    if ("layout/activity_forget_verify_code_0".equals(tag)) {
                        return new RegisterFormLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_verify_code is invalid. Received: " + tag);
                }
                // Id 31, (31-1)/50 = 0. EditFormBinding here and EditFormBindingImpl at id 1 are
                // different classes, each reached only through its own tag.
                case  LAYOUT_ACTIVITYGUARDINGADDEDIT: {
                    if ("layout/activity_guarding_add_edit_0".equals(tag)) {
                        return new EditFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guarding_add_edit is invalid. Received: " + tag);
                }
                // Id 32, (32-1)/50 = 0. Returns SearchListBinding3 for
                // "layout/activity_health_remark_0".
                case  LAYOUT_ACTIVITYHEALTHREMARK: {
                    if ("layout/activity_health_remark_0".equals(tag)) {
                        return new SearchListBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_health_remark is invalid. Received: " + tag);
                }
                // Id 33, (33-1)/50 = 0. The tag keeps the spelling "scater" and must be matched
                // exactly as written.
                case  LAYOUT_ACTIVITYHEARTSCATERPLOT: {
                    if ("layout/activity_heart_scater_plot_0".equals(tag)) {
                        return new HeartRateBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_heart_scater_plot is invalid. Received: " + tag);
                }
                // Id 34, (34-1)/50 = 0. The ids 34 to 39 all share the "activity_horizontal_"
                // prefix and each maps to a different binding class.
                case  LAYOUT_ACTIVITYHORIZONTALBREATH: {
                    if ("layout/activity_horizontal_breath_0".equals(tag)) {
                        return new HealthLineBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_horizontal_breath is invalid. Received: " + tag);
                }
                // Id 35, (35-1)/50 = 0. Returns HealthLineBinding4.
                case  LAYOUT_ACTIVITYHORIZONTALHEART: {
                    if ("layout/activity_horizontal_heart_0".equals(tag)) {
                        return new HealthLineBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_horizontal_heart is invalid. Received: " + tag);
                }
                // Id 36, (36-1)/50 = 0. Returns HealthLineBinding5; HealthLineBinding2 belongs to
                // id 34.
                case  LAYOUT_ACTIVITYHORIZONTALHRT: {
                    if ("layout/activity_horizontal_hrt_0".equals(tag)) {
                        return new HealthLineBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_horizontal_hrt is invalid. Received: " + tag);
                }
                // Id 37, (37-1)/50 = 0. Returns PressureChartBinding.
                case  LAYOUT_ACTIVITYHORIZONTALPRESSURE: {
                    if ("layout/activity_horizontal_pressure_0".equals(tag)) {
                        return new PressureChartBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_horizontal_pressure is invalid. Received: " + tag);
                }
                // Id 38, (38-1)/50 = 0. Returns HealthChartBinding3.
                case  LAYOUT_ACTIVITYHORIZONTALSDNN: {
                    if ("layout/activity_horizontal_sdnn_0".equals(tag)) {
                        return new HealthChartBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_horizontal_sdnn is invalid. Received: " + tag);
                }
                // Id 39, (39-1)/50 = 0. Returns HealthLineItemBinding for the temperature layout's
                // tag.
                case  LAYOUT_ACTIVITYHORIZONTALTEMPERATURE: {
                    if ("layout/activity_horizontal_temperature_0".equals(tag)) {
                        return new HealthLineItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_horizontal_temperature is invalid. Received: " + tag);
                }
                // Id 40, (40-1)/50 = 0. Worked example: getDataBinder with R.layout.activity_hrv
                // finds 40 in the table, 39/50 = 0 selects this method, and a view tagged
                // "layout/activity_hrv_0" gets a new MessageDetailBindingImpl.
                case  LAYOUT_ACTIVITYHRV: {
                    if ("layout/activity_hrv_0".equals(tag)) {
                        return new MessageDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hrv is invalid. Received: " + tag);
                }
                // Id 41, (41-1)/50 = 0. Returns ProfileBindingImpl2.
                case  LAYOUT_ACTIVITYINDOOREXERCISE: {
                    if ("layout/activity_indoor_exercise_0".equals(tag)) {
                        return new ProfileBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_indoor_exercise is invalid. Received: " + tag);
                }
                // Id 42, (42-1)/50 = 0. Returns SevenTextBindingImpl once the "_finish_0" tag
                // matches.
                case  LAYOUT_ACTIVITYINDOOREXERCISEFINISH: {
                    if ("layout/activity_indoor_exercise_finish_0".equals(tag)) {
                        return new SevenTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_indoor_exercise_finish is invalid. Received: " + tag);
                }
                // Id 43, (43-1)/50 = 0. Returns ButtonBarBinding.
                case  LAYOUT_ACTIVITYINPUTCODESUCCESS: {
                    if ("layout/activity_input_code_success_0".equals(tag)) {
                        return new ButtonBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_input_code_success is invalid. Received: " + tag);
                }
                // Id 44, (44-1)/50 = 0. Returns LoginBinding when the tag is
                // "layout/activity_login_0".
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // Id 45, (45-1)/50 = 0. Returns DrawerHomeBinding; the similarly named
                // "home_activity" layout at id 140 maps to MainDrawerBinding3 instead.
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new DrawerHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // Id 46, (46-1)/50 = 0. Returns SearchBarBinding.
                case  LAYOUT_ACTIVITYMAINSEARCH: {
                    if ("layout/activity_main_search_0".equals(tag)) {
                        return new SearchBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_search is invalid. Received: " + tag);
                }
                // Id 47, (47-1)/50 = 0. Returns AlphaTabBinding.
                case  LAYOUT_ACTIVITYMALLMAIN: {
                    if ("layout/activity_mall_main_0".equals(tag)) {
                        return new AlphaTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mall_main is invalid. Received: " + tag);
                }
                // Id 48, (48-1)/50 = 0. Returns WebContentBinding.
                case  LAYOUT_ACTIVITYMALLNOTICEDETAIL: {
                    if ("layout/activity_mall_notice_detail_0".equals(tag)) {
                        return new WebContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mall_notice_detail is invalid. Received: " + tag);
                }
                // Id 49, (49-1)/50 = 0. Returns DetailBinding.
                case  LAYOUT_ACTIVITYMALLPRODDETAIL: {
                    if ("layout/activity_mall_prod_detail_0".equals(tag)) {
                        return new DetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mall_prod_detail is invalid. Received: " + tag);
                }
                // Id 50, the last id of group one: (50-1)/50 = 49/50 = 0. One higher, 51, gives
                // 50/50 = 1 and goes to bindLayoutGroup2.
                case  LAYOUT_ACTIVITYMALLXINPIN: {
                    if ("layout/activity_mall_xin_pin_0".equals(tag)) {
                        return new RefreshRecyclerBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mall_xin_pin is invalid. Received: " + tag);
                }
        }
        // Reached only when internalId has no case above. getDataBinder sends only ids 1 to 50
        // here, and all of them have cases.
        return null;
    }
    /**
     * Handles internal ids 51 to 100, the range whose (id-1)/50 quotient is 1. It uses the same
     * tag-then-construct pattern as group one: an exact tag builds the layout's binding, and any
     * other tag throws IllegalArgumentException.
     */
    private final ViewDataBinding bindLayoutGroup2(DataBindingComponent component,
        View view, int internalId, Object tag) {
        switch(internalId) {
                // Id 51, the first of this group: (51-1)/50 = 1. Returns RefreshListBinding9 on a
                // matching tag.
                case  LAYOUT_ACTIVITYMESSAGECENTER: {
                    if ("layout/activity_message_center_0".equals(tag)) {
                        return new RefreshListBinding9(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
                }
                // Id 52, (52-1)/50 = 1. Returns RefreshRecyclerBinding6.
                case  LAYOUT_ACTIVITYMYGUARDIANLIST: {
                    if ("layout/activity_my_guardian_list_0".equals(tag)) {
                        return new RefreshRecyclerBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_guardian_list is invalid. Received: " + tag);
                }
                // Id 53, (53-1)/50 = 1. Returns MapPageBindingImpl.
                case  LAYOUT_ACTIVITYOUTDOOREXERCISE: {
                    if ("layout/activity_outdoor_exercise_0".equals(tag)) {
                        return new MapPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_outdoor_exercise is invalid. Received: " + tag);
                }
                // Id 54, (54-1)/50 = 1. Returns MapInfoBindingImpl; id 53's tag lacks "_finish"
                // and so never matches here.
                case  LAYOUT_ACTIVITYOUTDOOREXERCISEFINISH: {
                    if ("layout/activity_outdoor_exercise_finish_0".equals(tag)) {
                        return new MapInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_outdoor_exercise_finish is invalid. Received: " + tag);
                }
                // Id 55, (55-1)/50 = 1. Returns PolygonFenceBindingImpl.
                case  LAYOUT_ACTIVITYPOLYGONFENCEMODIFY: {
                    if ("layout/activity_polygon_fence_modify_0".equals(tag)) {
                        return new PolygonFenceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_polygon_fence_modify is invalid. Received: " + tag);
                }
                // Id 56, (56-1)/50 = 1. Returns PositionBinding.
                case  LAYOUT_ACTIVITYPOSITION: {
                    if ("layout/activity_position_0".equals(tag)) {
                        return new PositionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_position is invalid. Received: " + tag);
                }
                // Id 57, (57-1)/50 = 1. Returns PupillusAddBinding.
                case  LAYOUT_ACTIVITYPUPILLUSADD: {
                    if ("layout/activity_pupillus_add_0".equals(tag)) {
                        return new PupillusAddBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pupillus_add is invalid. Received: " + tag);
                }
                // Id 58, (58-1)/50 = 1. Returns InputFormBinding; InputFormBinding3 is reached
                // only from id 77.
                case  LAYOUT_ACTIVITYPUPILLUSMODIFY: {
                    if ("layout/activity_pupillus_modify_0".equals(tag)) {
                        return new InputFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pupillus_modify is invalid. Received: " + tag);
                }
                // Id 59, (59-1)/50 = 1. Returns LoginFormBinding2.
                case  LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new LoginFormBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                // Id 60, (60-1)/50 = 1. Returns FormEditBinding.
                case  LAYOUT_ACTIVITYREGISTERCODE: {
                    if ("layout/activity_register_code_0".equals(tag)) {
                        return new FormEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_code is invalid. Received: " + tag);
                }
                // Id 61, (61-1)/50 = 1. Returns AddButtonBinding; AddButtonBindingImpl is id 28's
                // class.
                case  LAYOUT_ACTIVITYREGISTERCODESUCCESS: {
                    if ("layout/activity_register_code_success_0".equals(tag)) {
                        return new AddButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register_code_success is invalid. Received: " + tag);
                }
                // Id 62, (62-1)/50 = 1. Returns InputBinding for
                // "layout/activity_reset_password_0".
                case  LAYOUT_ACTIVITYRESETPASSWORD: {
                    if ("layout/activity_reset_password_0".equals(tag)) {
                        return new InputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
                }
                // Id 63, (63-1)/50 = 1. The tag "layout/activity_reset_pwd_0" is separate from id
                // 62's, so this case returns EditFormBinding5.
                case  LAYOUT_ACTIVITYRESETPWD: {
                    if ("layout/activity_reset_pwd_0".equals(tag)) {
                        return new EditFormBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
                }
                // Id 64, (64-1)/50 = 1. Returns CheckableItemBinding.
                case  LAYOUT_ACTIVITYSEDENTARYREMIND: {
                    if ("layout/activity_sedentary_remind_0".equals(tag)) {
                        return new CheckableItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sedentary_remind is invalid. Received: " + tag);
                }
                // Id 65, (65-1)/50 = 1. Returns ProfileHeaderBinding.
                case  LAYOUT_ACTIVITYSHARECODE: {
                    if ("layout/activity_share_code_0".equals(tag)) {
                        return new ProfileHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_code is invalid. Received: " + tag);
                }
                // Id 66, (66-1)/50 = 1. Returns LoginFormBindingImpl.
                case  LAYOUT_ACTIVITYSMSVERIFYCODE: {
                    if ("layout/activity_sms_verify_code_0".equals(tag)) {
                        return new LoginFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sms_verify_code is invalid. Received: " + tag);
                }
                // Id 67, (67-1)/50 = 1. Returns MapButtonBindingImpl.
                case  LAYOUT_ACTIVITYSOSLOG: {
                    if ("layout/activity_sos_log_0".equals(tag)) {
                        return new MapButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sos_log is invalid. Received: " + tag);
                }
                // Id 68, (68-1)/50 = 1. Returns FiveTextBindingImpl.
                case  LAYOUT_ACTIVITYSOSSETTING: {
                    if ("layout/activity_sos_setting_0".equals(tag)) {
                        return new FiveTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sos_setting is invalid. Received: " + tag);
                }
                // Id 69, (69-1)/50 = 1. Returns TcmConsumeRecordBinding.
                case  LAYOUT_ACTIVITYTCMCONSUMERECORD: {
                    if ("layout/activity_tcm_consume_record_0".equals(tag)) {
                        return new TcmConsumeRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tcm_consume_record is invalid. Received: " + tag);
                }
                // Id 70, (70-1)/50 = 1. Returns TcmRechargeRecordBinding.
                case  LAYOUT_ACTIVITYTCMRECHARGERECORD: {
                    if ("layout/activity_tcm_recharge_record_0".equals(tag)) {
                        return new TcmRechargeRecordBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_tcm_recharge_record is invalid. Received: " + tag);
                }
                // Id 71, (71-1)/50 = 1. Returns HealthDetailBinding2.
                case  LAYOUT_ACTIVITYVITALSIGNMONITORING: {
                    if ("layout/activity_vital_sign_monitoring_0".equals(tag)) {
                        return new HealthDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vital_sign_monitoring is invalid. Received: " + tag);
                }
                // Id 72, (72-1)/50 = 1. Returns RecyclerListBinding3.
                case  LAYOUT_ACTIVITYWATCHALARMLIST: {
                    if ("layout/activity_watch_alarm_list_0".equals(tag)) {
                        return new RecyclerListBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_watch_alarm_list is invalid. Received: " + tag);
                }
                // Id 73, (73-1)/50 = 1. Returns ReportItemsBinding.
                case  LAYOUT_ACTIVITYWATCHINFO: {
                    if ("layout/activity_watch_info_0".equals(tag)) {
                        return new ReportItemsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_watch_info is invalid. Received: " + tag);
                }
                // Id 74, (74-1)/50 = 1. Returns RefreshListBinding5.
                case  LAYOUT_ACTIVITYWATCHMAIN: {
                    if ("layout/activity_watch_main_0".equals(tag)) {
                        return new RefreshListBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_watch_main is invalid. Received: " + tag);
                }
                // Id 75, (75-1)/50 = 1. Returns FormBinding2.
                case  LAYOUT_ACTIVITYWIFINEWMODIFY: {
                    if ("layout/activity_wifi_new_modify_0".equals(tag)) {
                        return new FormBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_wifi_new_modify is invalid. Received: " + tag);
                }
                // Id 76, (76-1)/50 = 1. Returns HealthDetailBinding3.
                case  LAYOUT_ACTIVITYXINXUEGUANNEW: {
                    if ("layout/activity_xin_xue_guan_new_0".equals(tag)) {
                        return new HealthDetailBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_xin_xue_guan_new is invalid. Received: " + tag);
                }
                // Id 77, (77-1)/50 = 1. Returns InputFormBinding3; the tag begins "layout/add_"
                // rather than "layout/activity_".
                case  LAYOUT_ADDPUPILLUSACTIVITYQRCODE: {
                    if ("layout/add_pupillus_activity_qr_code_0".equals(tag)) {
                        return new InputFormBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for add_pupillus_activity_qr_code is invalid. Received: " + tag);
                }
                // Id 78, (78-1)/50 = 1. Returns RadioItemBinding2.
                case  LAYOUT_ALARMLISTITEM: {
                    if ("layout/alarm_list_item_0".equals(tag)) {
                        return new RadioItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for alarm_list_item is invalid. Received: " + tag);
                }
                // Id 79, (79-1)/50 = 1. Returns CardBindingImpl.
                case  LAYOUT_BANNERFRAGMENT: {
                    if ("layout/banner_fragment_0".equals(tag)) {
                        return new CardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_fragment is invalid. Received: " + tag);
                }
                // Id 80, (80-1)/50 = 1. Returns HealthReportBindingImpl; HealthReportBinding and
                // HealthReportBinding2 are ids 237 and 228.
                case  LAYOUT_BIGSLEEPDETAILACTIVITY: {
                    if ("layout/big_sleep_detail_activity_0".equals(tag)) {
                        return new HealthReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for big_sleep_detail_activity is invalid. Received: " + tag);
                }
                // Id 81, (81-1)/50 = 1. Returns RelativeNineViewBinding.
                case  LAYOUT_BIGSLEEPHISITEM: {
                    if ("layout/big_sleep_his_item_0".equals(tag)) {
                        return new RelativeNineViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for big_sleep_his_item is invalid. Received: " + tag);
                }
                // Id 82, (82-1)/50 = 1. Returns BloodPressureHistoryBinding.
                case  LAYOUT_BLOODPRESSUREHISTORYACTIVITY: {
                    if ("layout/blood_pressure_history_activity_0".equals(tag)) {
                        return new BloodPressureHistoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blood_pressure_history_activity is invalid. Received: " + tag);
                }
                // Id 83, (83-1)/50 = 1. Returns BloodPressureSelectBinding.
                case  LAYOUT_BLOODPRESSURESELECT: {
                    if ("layout/blood_pressure_select_0".equals(tag)) {
                        return new BloodPressureSelectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blood_pressure_select is invalid. Received: " + tag);
                }
                // Id 84, (84-1)/50 = 1. Returns HealthLineChartBinding.
                case  LAYOUT_BLOODSUGARDETAILACTIVITY: {
                    if ("layout/blood_sugar_detail_activity_0".equals(tag)) {
                        return new HealthLineChartBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for blood_sugar_detail_activity is invalid. Received: " + tag);
                }
                // Id 85, (85-1)/50 = 1. Returns CountItemBinding.
                case  LAYOUT_BODYTEMPHISITEM: {
                    if ("layout/body_temp_his_item_0".equals(tag)) {
                        return new CountItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for body_temp_his_item is invalid. Received: " + tag);
                }
                // Id 86, (86-1)/50 = 1. Returns TemperatureBinding2.
                case  LAYOUT_BODYTEMPERATUREDETAILNEWACTIVITY: {
                    if ("layout/body_temperature_detail_new_activity_0".equals(tag)) {
                        return new TemperatureBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for body_temperature_detail_new_activity is invalid. Received: " + tag);
                }
                // Id 87, (87-1)/50 = 1. Returns CardGridBinding.
                case  LAYOUT_CASHIERDESKACTIVITY: {
                    if ("layout/cashier_desk_activity_0".equals(tag)) {
                        return new CardGridBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cashier_desk_activity is invalid. Received: " + tag);
                }
                // Id 88, (88-1)/50 = 1. Returns AvatarBinding for the "_left_0" tag.
                case  LAYOUT_CHATITEMCOMMONAVATARLEFT: {
                    if ("layout/chat_item_common_avatar_left_0".equals(tag)) {
                        return new AvatarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_common_avatar_left is invalid. Received: " + tag);
                }
                // Id 89, (89-1)/50 = 1. The "_right_0" tag gives AvatarBinding2, separate from id
                // 88.
                case  LAYOUT_CHATITEMCOMMONAVATARRIGHT: {
                    if ("layout/chat_item_common_avatar_right_0".equals(tag)) {
                        return new AvatarBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_common_avatar_right is invalid. Received: " + tag);
                }
                // Id 90, (90-1)/50 = 1. Returns LoadingBinding.
                case  LAYOUT_CHATITEMCOMMONSENDSTATUS: {
                    if ("layout/chat_item_common_send_status_0".equals(tag)) {
                        return new LoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_common_send_status is invalid. Received: " + tag);
                }
                // Id 91, (91-1)/50 = 1. Returns SingleTextBinding3.
                case  LAYOUT_CHATITEMCOMMONTIME: {
                    if ("layout/chat_item_common_time_0".equals(tag)) {
                        return new SingleTextBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_common_time is invalid. Received: " + tag);
                }
                // Id 92, (92-1)/50 = 1. Returns ChatItemBindingImpl.
                case  LAYOUT_CHATITEMVOICELEFT: {
                    if ("layout/chat_item_voice_left_0".equals(tag)) {
                        return new ChatItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_voice_left is invalid. Received: " + tag);
                }
                // Id 93, (93-1)/50 = 1. Returns ChatItemVoiceRightBinding.
                case  LAYOUT_CHATITEMVOICERIGHT: {
                    if ("layout/chat_item_voice_right_0".equals(tag)) {
                        return new ChatItemVoiceRightBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_item_voice_right is invalid. Received: " + tag);
                }
                // Id 94, (94-1)/50 = 1. Returns ChatVoiceRefreshBinding.
                case  LAYOUT_CHATVOICEACTIVITY: {
                    if ("layout/chat_voice_activity_0".equals(tag)) {
                        return new ChatVoiceRefreshBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_voice_activity is invalid. Received: " + tag);
                }
                // Id 95, (95-1)/50 = 1. Returns ChatVoiceConversationBinding.
                case  LAYOUT_CHATVOICECONVERSATIONACTIVITY: {
                    if ("layout/chat_voice_conversation_activity_0".equals(tag)) {
                        return new ChatVoiceConversationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_voice_conversation_activity is invalid. Received: " + tag);
                }
                // Id 96, (96-1)/50 = 1. Returns ChatVoiceConversationAdapterItemBinding; id 95's
                // tag lacks "_adapter_item" and so does not match here.
                case  LAYOUT_CHATVOICECONVERSATIONADAPTERITEM: {
                    if ("layout/chat_voice_conversation_adapter_item_0".equals(tag)) {
                        return new ChatVoiceConversationAdapterItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_voice_conversation_adapter_item is invalid. Received: " + tag);
                }
                // Id 97, (97-1)/50 = 1. Returns RecordAudioBinding.
                case  LAYOUT_CHATVOICERECORDINGDIALOG: {
                    if ("layout/chat_voice_recording_dialog_0".equals(tag)) {
                        return new RecordAudioBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_voice_recording_dialog is invalid. Received: " + tag);
                }
                // Id 98, (98-1)/50 = 1. Returns MedicineReportBinding.
                case  LAYOUT_CHINESEMEDICINEHEARTACTIVITY: {
                    if ("layout/chinese_medicine_heart_activity_0".equals(tag)) {
                        return new MedicineReportBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chinese_medicine_heart_activity is invalid. Received: " + tag);
                }
                // Id 99, (99-1)/50 = 1. Returns MedicineReportBinding3.
                case  LAYOUT_CHINESEMEDICINEKIDNEYACTIVITY: {
                    if ("layout/chinese_medicine_kidney_activity_0".equals(tag)) {
                        return new MedicineReportBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chinese_medicine_kidney_activity is invalid. Received: " + tag);
                }
                // Id 100, the last of this group: (100-1)/50 = 99/50 = 1. Id 101 would give 100/50
                // = 2 and go to bindLayoutGroup3.
                case  LAYOUT_CLINICLISTADAPTERITEM: {
                    if ("layout/clinic_list_adapter_item_0".equals(tag)) {
                        return new SimpleItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for clinic_list_adapter_item is invalid. Received: " + tag);
                }
        }
        // Reached only for an id with no case in 51 to 100, which the routing in getDataBinder
        // does not produce.
        return null;
    }
    /**
     * Handles internal ids 101 to 150, where (id-1)/50 = 2. As in the other groups, each case
     * accepts one tag, builds one binding class, and otherwise throws IllegalArgumentException.
     */
    private final ViewDataBinding bindLayoutGroup3(DataBindingComponent component,
        View view, int internalId, Object tag) {
        switch(internalId) {
                // Id 101, the first of this group: (101-1)/50 = 2. Returns ExpandableTextBinding2.
                case  LAYOUT_COMMONLAYOUTDATAANALYSIS: {
                    if ("layout/common_layout_data_analysis_0".equals(tag)) {
                        return new ExpandableTextBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_layout_data_analysis is invalid. Received: " + tag);
                }
                // Id 102, (102-1)/50 = 2. Returns ExpandableTextBinding4 for the "_new_0" tag.
                case  LAYOUT_COMMONLAYOUTDATAANALYSISNEW: {
                    if ("layout/common_layout_data_analysis_new_0".equals(tag)) {
                        return new ExpandableTextBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_layout_data_analysis_new is invalid. Received: " + tag);
                }
                // Id 103, (103-1)/50 = 2. Returns ProgressRowBinding.
                case  LAYOUT_COMMONWEBACTIVITY: {
                    if ("layout/common_web_activity_0".equals(tag)) {
                        return new ProgressRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_web_activity is invalid. Received: " + tag);
                }
                // Id 104, (104-1)/50 = 2. Returns DualTextBinding.
                case  LAYOUT_DEVICECHARGEITEM: {
                    if ("layout/device_charge_item_0".equals(tag)) {
                        return new DualTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_charge_item is invalid. Received: " + tag);
                }
                // Id 105, (105-1)/50 = 2. Returns ArticleSummaryBindingImpl.
                case  LAYOUT_DEVICELOGITEM: {
                    if ("layout/device_log_item_0".equals(tag)) {
                        return new ArticleSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for device_log_item is invalid. Received: " + tag);
                }
                // Id 106, (106-1)/50 = 2. Returns EatPillPromptAdapterItemBinding.
                case  LAYOUT_EATPILLPROMPTADAPTERITEM: {
                    if ("layout/eat_pill_prompt_adapter_item_0".equals(tag)) {
                        return new EatPillPromptAdapterItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for eat_pill_prompt_adapter_item is invalid. Received: " + tag);
                }
                // Id 107, (107-1)/50 = 2. Returns SwipeMenuListBinding.
                case  LAYOUT_EATPILLPROMPTLISTACTIVITY: {
                    if ("layout/eat_pill_prompt_list_activity_0".equals(tag)) {
                        return new SwipeMenuListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for eat_pill_prompt_list_activity is invalid. Received: " + tag);
                }
                // Id 108, (108-1)/50 = 2. The tag has "eat_pills" in the plural, unlike ids 106
                // and 107, and must be matched exactly that way. Returns
                // EatPillsPromptEditBinding.
                case  LAYOUT_EATPILLSPROMPTEDITACTIVITY: {
                    if ("layout/eat_pills_prompt_edit_activity_0".equals(tag)) {
                        return new EatPillsPromptEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for eat_pills_prompt_edit_activity is invalid. Received: " + tag);
                }
                // Id 109, (109-1)/50 = 2. Returns EcFenceEditDialogBinding.
                case  LAYOUT_ECFENCEEDITDIALOG: {
                    if ("layout/ec_fence_edit_dialog_0".equals(tag)) {
                        return new EcFenceEditDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ec_fence_edit_dialog is invalid. Received: " + tag);
                }
                // Id 110, (110-1)/50 = 2. Returns EditFormBinding3.
                case  LAYOUT_ECPOLYGONFENCEEDITDIALOG: {
                    if ("layout/ec_polygon_fence_edit_dialog_0".equals(tag)) {
                        return new EditFormBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ec_polygon_fence_edit_dialog is invalid. Received: " + tag);
                }
                // Id 111, (111-1)/50 = 2. Returns ReportDetailBinding2.
                case  LAYOUT_ECGANALYZEACTIVITY: {
                    if ("layout/ecg_analyze_activity_0".equals(tag)) {
                        return new ReportDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ecg_analyze_activity is invalid. Received: " + tag);
                }
                // Id 112, (112-1)/50 = 2. Returns EcgBinding.
                case  LAYOUT_ECGDATAPLAYACTIVITY: {
                    if ("layout/ecg_data_play_activity_0".equals(tag)) {
                        return new EcgBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ecg_data_play_activity is invalid. Received: " + tag);
                }
                // Id 113, (113-1)/50 = 2. Returns RefreshRecyclerBinding2.
                case  LAYOUT_ECGRECORDACTIVITY: {
                    if ("layout/ecg_record_activity_0".equals(tag)) {
                        return new RefreshRecyclerBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ecg_record_activity is invalid. Received: " + tag);
                }
                // Id 114, (114-1)/50 = 2. Returns SimpleTextBinding.
                case  LAYOUT_ECGRECORDLISTITEM: {
                    if ("layout/ecg_record_list_item_0".equals(tag)) {
                        return new SimpleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ecg_record_list_item is invalid. Received: " + tag);
                }
                // Id 115, (115-1)/50 = 2. Returns TitleTextBinding2; id 114's shorter tag never
                // matches here.
                case  LAYOUT_ECGRECORDLISTITEMONEDAY: {
                    if ("layout/ecg_record_list_item_one_day_0".equals(tag)) {
                        return new TitleTextBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ecg_record_list_item_one_day is invalid. Received: " + tag);
                }
                // Id 116, (116-1)/50 = 2. Returns ContactPickerBinding.
                case  LAYOUT_EXERCISEGROUPDETAILMANAGERACTIVITY: {
                    if ("layout/exercise_group_detail_manager_activity_0".equals(tag)) {
                        return new ContactPickerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercise_group_detail_manager_activity is invalid. Received: " + tag);
                }
                // Id 117, (117-1)/50 = 2. Returns IconTextBinding3.
                case  LAYOUT_EXERCISEGROUPDETAILMEMBERITEM: {
                    if ("layout/exercise_group_detail_member_item_0".equals(tag)) {
                        return new IconTextBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercise_group_detail_member_item is invalid. Received: " + tag);
                }
                // Id 118, (118-1)/50 = 2. Returns RecyclerPanelBindingImpl.
                case  LAYOUT_EXERCISEGROUPHOMEACTIVITY: {
                    if ("layout/exercise_group_home_activity_0".equals(tag)) {
                        return new RecyclerPanelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercise_group_home_activity is invalid. Received: " + tag);
                }
                // Id 119, (119-1)/50 = 2. Returns ExerciseGroupHomeItemBinding.
                case  LAYOUT_EXERCISEGROUPHOMEITEM: {
                    if ("layout/exercise_group_home_item_0".equals(tag)) {
                        return new ExerciseGroupHomeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercise_group_home_item is invalid. Received: " + tag);
                }
                // Id 120, (120-1)/50 = 2. Returns InviteListBinding.
                case  LAYOUT_EXERCISEGROUPINVITEMEMBERACTIVITY: {
                    if ("layout/exercise_group_invite_member_activity_0".equals(tag)) {
                        return new InviteListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercise_group_invite_member_activity is invalid. Received: " + tag);
                }
                // Id 121, (121-1)/50 = 2. Returns ExerciseGroupNameEditBinding.
                case  LAYOUT_EXERCISEGROUPNAMEEDITACTIVITY: {
                    if ("layout/exercise_group_name_edit_activity_0".equals(tag)) {
                        return new ExerciseGroupNameEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercise_group_name_edit_activity is invalid. Received: " + tag);
                }
                // Id 122, (122-1)/50 = 2. Returns ExerciseGroupRankBinding.
                case  LAYOUT_EXERCISEGROUPRANKACTIVITY: {
                    if ("layout/exercise_group_rank_activity_0".equals(tag)) {
                        return new ExerciseGroupRankBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercise_group_rank_activity is invalid. Received: " + tag);
                }
                // Id 123, (123-1)/50 = 2. Returns UserItemBinding.
                case  LAYOUT_EXERCISEGROUPRANKITEM: {
                    if ("layout/exercise_group_rank_item_0".equals(tag)) {
                        return new UserItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercise_group_rank_item is invalid. Received: " + tag);
                }
                // Id 124, (124-1)/50 = 2. Returns TitleListBinding.
                case  LAYOUT_EXERCISEGROUPSEARCHACTIVITY: {
                    if ("layout/exercise_group_search_activity_0".equals(tag)) {
                        return new TitleListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercise_group_search_activity is invalid. Received: " + tag);
                }
                // Id 125, (125-1)/50 = 2. Returns VerifyCodeBinding.
                case  LAYOUT_EXERCISEGROUPSEARCHITEMDETAILACTIVITY: {
                    if ("layout/exercise_group_search_item_detail_activity_0".equals(tag)) {
                        return new VerifyCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercise_group_search_item_detail_activity is invalid. Received: " + tag);
                }
                // Id 126, (126-1)/50 = 2. Returns NameItemBinding2.
                case  LAYOUT_EXERCISEGROUPSEARCHRESULTITEM: {
                    if ("layout/exercise_group_search_result_item_0".equals(tag)) {
                        return new NameItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for exercise_group_search_result_item is invalid. Received: " + tag);
                }
                // Id 127, (127-1)/50 = 2. Returns ConstraintBinding.
                case  LAYOUT_FENCELISTITEM: {
                    if ("layout/fence_list_item_0".equals(tag)) {
                        return new ConstraintBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fence_list_item is invalid. Received: " + tag);
                }
                // Id 128, (128-1)/50 = 2. Returns PagerBinding.
                case  LAYOUT_FIRSTOPENAPPACTIVITY: {
                    if ("layout/first_open_app_activity_0".equals(tag)) {
                        return new PagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for first_open_app_activity is invalid. Received: " + tag);
                }
                // Id 129, (129-1)/50 = 2. Returns TitleItemBinding; TitleItemBindingImpl is id
                // 204's class.
                case  LAYOUT_FIRSTOPENAPPFRAGMENT: {
                    if ("layout/first_open_app_fragment_0".equals(tag)) {
                        return new TitleItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for first_open_app_fragment is invalid. Received: " + tag);
                }
                // Id 130, (130-1)/50 = 2. Returns ImageTextRowBinding2.
                case  LAYOUT_FRAGMENTINDOOREXERCISE: {
                    if ("layout/fragment_indoor_exercise_0".equals(tag)) {
                        return new ImageTextRowBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_indoor_exercise is invalid. Received: " + tag);
                }
                // Id 131, (131-1)/50 = 2. Returns RefreshListBindingImpl.
                case  LAYOUT_FRAGMENTMALLFENLEI: {
                    if ("layout/fragment_mall_fenlei_0".equals(tag)) {
                        return new RefreshListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mall_fenlei is invalid. Received: " + tag);
                }
                // Id 132, (132-1)/50 = 2. Returns FragmentMallShouyeBinding.
                case  LAYOUT_FRAGMENTMALLSHOUYE: {
                    if ("layout/fragment_mall_shouye_0".equals(tag)) {
                        return new FragmentMallShouyeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mall_shouye is invalid. Received: " + tag);
                }
                // Id 133, (133-1)/50 = 2. Returns MapViewBinding.
                case  LAYOUT_FRAGMENTOUTDOOREXERCISE: {
                    if ("layout/fragment_outdoor_exercise_0".equals(tag)) {
                        return new MapViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_outdoor_exercise is invalid. Received: " + tag);
                }
                // Id 134, (134-1)/50 = 2. Returns GuardianListAdapterItemBinding.
                case  LAYOUT_GUARDIANLISTADAPTERITEM: {
                    if ("layout/guardian_list_adapter_item_0".equals(tag)) {
                        return new GuardianListAdapterItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for guardian_list_adapter_item is invalid. Received: " + tag);
                }
                // Id 135, (135-1)/50 = 2. Returns GuardingListBinding; the "guarding" and
                // "guardian" tags differ and never match each other.
                case  LAYOUT_GUARDINGLISTACTIVITY: {
                    if ("layout/guarding_list_activity_0".equals(tag)) {
                        return new GuardingListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for guarding_list_activity is invalid. Received: " + tag);
                }
                // Id 136, (136-1)/50 = 2. Returns HealthScrollBinding.
                case  LAYOUT_HEALTHDETAILNEWACTIVITY: {
                    if ("layout/health_detail_new_activity_0".equals(tag)) {
                        return new HealthScrollBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for health_detail_new_activity is invalid. Received: " + tag);
                }
                // Id 137, (137-1)/50 = 2. Returns AvatarHeaderBinding.
                case  LAYOUT_HEALTHREMARKITEM: {
                    if ("layout/health_remark_item_0".equals(tag)) {
                        return new AvatarHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for health_remark_item is invalid. Received: " + tag);
                }
                // Id 138, (138-1)/50 = 2. Returns HeartRateBinding2.
                case  LAYOUT_HEARTRATEHISTORYNEWACTIVITY: {
                    if ("layout/heart_rate_history_new_activity_0".equals(tag)) {
                        return new HeartRateBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for heart_rate_history_new_activity is invalid. Received: " + tag);
                }
                // Id 139, (139-1)/50 = 2. The tag keeps the spelling "heatlth", and a view tagged
                // "layout/health_remark_add_bp_0" would throw here. Returns DetailItemBinding.
                case  LAYOUT_HEATLTHREMARKADDBP: {
                    if ("layout/heatlth_remark_add_bp_0".equals(tag)) {
                        return new DetailItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for heatlth_remark_add_bp is invalid. Received: " + tag);
                }
                // Id 140, (140-1)/50 = 2. Returns MainDrawerBinding3.
                case  LAYOUT_HOMEACTIVITY: {
                    if ("layout/home_activity_0".equals(tag)) {
                        return new MainDrawerBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
                }
                // Id 141, (141-1)/50 = 2. Returns EmptyLayoutBinding.
                case  LAYOUT_HOMEFUNCTIONNODATA: {
                    if ("layout/home_function_no_data_0".equals(tag)) {
                        return new EmptyLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_function_no_data is invalid. Received: " + tag);
                }
                // Id 142, (142-1)/50 = 2. Returns SortListBinding.
                case  LAYOUT_ILLNESSREFERACTIVITY: {
                    if ("layout/illness_refer_activity_0".equals(tag)) {
                        return new SortListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for illness_refer_activity is invalid. Received: " + tag);
                }
                // Id 143, (143-1)/50 = 2. Returns NameItemBinding3.
                case  LAYOUT_ILLNESSREFERADAPTER: {
                    if ("layout/illness_refer_adapter_0".equals(tag)) {
                        return new NameItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for illness_refer_adapter is invalid. Received: " + tag);
                }
                // Id 144, (144-1)/50 = 2. Returns TextGridBindingImpl.
                case  LAYOUT_ILLNESSREFERDETAILACTIVITY: {
                    if ("layout/illness_refer_detail_activity_0".equals(tag)) {
                        return new TextGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for illness_refer_detail_activity is invalid. Received: " + tag);
                }
                // Id 145, (145-1)/50 = 2. Returns IllnessReferPopupBodypartsBinding.
                case  LAYOUT_ILLNESSREFERPOPUPBODYPARTS: {
                    if ("layout/illness_refer_popup_bodyparts_0".equals(tag)) {
                        return new IllnessReferPopupBodypartsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for illness_refer_popup_bodyparts is invalid. Received: " + tag);
                }
                // Id 146, (146-1)/50 = 2. Returns NameItemBinding.
                case  LAYOUT_ILLNESSREFERPOPUPBODYPARTSFIRSTADAPTER: {
                    if ("layout/illness_refer_popup_bodyparts_first_adapter_0".equals(tag)) {
                        return new NameItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for illness_refer_popup_bodyparts_first_adapter is invalid. Received: " + tag);
                }
                // Id 147, (147-1)/50 = 2. Returns IllnessReferPopupBodypartsSecondAdapterBinding.
                case  LAYOUT_ILLNESSREFERPOPUPBODYPARTSSECONDADAPTER: {
                    if ("layout/illness_refer_popup_bodyparts_second_adapter_0".equals(tag)) {
                        return new IllnessReferPopupBodypartsSecondAdapterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for illness_refer_popup_bodyparts_second_adapter is invalid. Received: " + tag);
                }
                // Id 148, (148-1)/50 = 2. Returns IllnessReferPopupDepartmentBinding.
                case  LAYOUT_ILLNESSREFERPOPUPDEPARTMENT: {
                    if ("layout/illness_refer_popup_department_0".equals(tag)) {
                        return new IllnessReferPopupDepartmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for illness_refer_popup_department is invalid. Received: " + tag);
                }
                // Id 149, (149-1)/50 = 2. Returns IllnessReferPopupDepartmentAdapterBinding.
                case  LAYOUT_ILLNESSREFERPOPUPDEPARTMENTADAPTER: {
                    if ("layout/illness_refer_popup_department_adapter_0".equals(tag)) {
                        return new IllnessReferPopupDepartmentAdapterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for illness_refer_popup_department_adapter is invalid. Received: " + tag);
                }
                // Id 150, the last of this group: (150-1)/50 = 149/50 = 2. Id 151 gives 150/50 = 3
                // and goes to bindLayoutGroup4.
                case  LAYOUT_INDOORLOCATIONACTIVITY: {
                    if ("layout/indoor_location_activity_0".equals(tag)) {
                        return new IconPairBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for indoor_location_activity is invalid. Received: " + tag);
                }
        }
        // Reached only for an id with no case in 101 to 150, which getDataBinder's routing does
        // not send here.
        return null;
    }
    /**
     * Handles internal ids 151 to 200, where (id-1)/50 = 3. It has the same per-case tag check and
     * construction as the other groups.
     */
    private final ViewDataBinding bindLayoutGroup4(DataBindingComponent component,
        View view, int internalId, Object tag) {
        switch(internalId) {
                // Id 151, the first of this group: (151-1)/50 = 3. Returns InfoItemBinding.
                case  LAYOUT_ITEMEXERCISECOUNTINNER: {
                    if ("layout/item_exercise_count_inner_0".equals(tag)) {
                        return new InfoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_exercise_count_inner is invalid. Received: " + tag);
                }
                // Id 152, (152-1)/50 = 3. The tag keeps the spelling "outter" and is compared
                // exactly. Returns HomeContentBindingImpl.
                case  LAYOUT_ITEMEXERCISECOUNTOUTTER: {
                    if ("layout/item_exercise_count_outter_0".equals(tag)) {
                        return new HomeContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_exercise_count_outter is invalid. Received: " + tag);
                }
                // Id 153, (153-1)/50 = 3. Returns ImageTextItemBinding2.
                case  LAYOUT_ITEMEXERCISELISTPUPIL: {
                    if ("layout/item_exercise_list_pupil_0".equals(tag)) {
                        return new ImageTextItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_exercise_list_pupil is invalid. Received: " + tag);
                }
                // Id 154, (154-1)/50 = 3. Returns TimeRowBinding.
                case  LAYOUT_ITEMEXTDEVOXYGON: {
                    if ("layout/item_ext_dev_oxygon_0".equals(tag)) {
                        return new TimeRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ext_dev_oxygon is invalid. Received: " + tag);
                }
                // Id 155, (155-1)/50 = 3. Returns TimeInfoBinding.
                case  LAYOUT_ITEMEXTDEVPRESSURE: {
                    if ("layout/item_ext_dev_pressure_0".equals(tag)) {
                        return new TimeInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ext_dev_pressure is invalid. Received: " + tag);
                }
                // Id 156, (156-1)/50 = 3. Returns TimeInfoBinding2, a separate class from id
                // 155's.
                case  LAYOUT_ITEMEXTDEVSUGAR: {
                    if ("layout/item_ext_dev_sugar_0".equals(tag)) {
                        return new TimeInfoBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ext_dev_sugar is invalid. Received: " + tag);
                }
                // Id 157, (157-1)/50 = 3. Returns TitleRelativeBindingImpl.
                case  LAYOUT_ITEMLAYOUTTCMORDER: {
                    if ("layout/item_layout_tcm_order_0".equals(tag)) {
                        return new TitleRelativeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_layout_tcm_order is invalid. Received: " + tag);
                }
                // Id 158, (158-1)/50 = 3. Returns ItemMallFenleiCategoryBinding.
                case  LAYOUT_ITEMMALLFENLEICATEGORY: {
                    if ("layout/item_mall_fenlei_category_0".equals(tag)) {
                        return new ItemMallFenleiCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_fenlei_category is invalid. Received: " + tag);
                }
                // Id 159, (159-1)/50 = 3. Returns ImageTextItemBinding.
                case  LAYOUT_ITEMMALLFENLEIPRODLIST: {
                    if ("layout/item_mall_fenlei_prodlist_0".equals(tag)) {
                        return new ImageTextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_fenlei_prodlist is invalid. Received: " + tag);
                }
                // Id 160, (160-1)/50 = 3. Returns ItemMallNoticeListBinding.
                case  LAYOUT_ITEMMALLNOTICELIST: {
                    if ("layout/item_mall_notice_list_0".equals(tag)) {
                        return new ItemMallNoticeListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_notice_list is invalid. Received: " + tag);
                }
                // Id 161, (161-1)/50 = 3. Returns ItemMallProdBinding.
                case  LAYOUT_ITEMMALLPROD: {
                    if ("layout/item_mall_prod_0".equals(tag)) {
                        return new ItemMallProdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_prod is invalid. Received: " + tag);
                }
                // Id 162, (162-1)/50 = 3. Returns ItemMallShouyeTag1listBinding.
                case  LAYOUT_ITEMMALLSHOUYETAG1LIST: {
                    if ("layout/item_mall_shouye_tag1list_0".equals(tag)) {
                        return new ItemMallShouyeTag1listBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_shouye_tag1list is invalid. Received: " + tag);
                }
                // Id 163, (163-1)/50 = 3. The tag differs from id 162's only by "3" in place of
                // "1", which equals still tells apart. Returns SimpleItemBinding.
                case  LAYOUT_ITEMMALLSHOUYETAG3LIST: {
                    if ("layout/item_mall_shouye_tag3list_0".equals(tag)) {
                        return new SimpleItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_shouye_tag3list is invalid. Received: " + tag);
                }
                // Id 164, (164-1)/50 = 3. Returns RecyclerLayoutBindingImpl; RecyclerLayoutBinding
                // is id 189's class.
                case  LAYOUT_ITEMMALLTAGLIST: {
                    if ("layout/item_mall_tag_list_0".equals(tag)) {
                        return new RecyclerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mall_tag_list is invalid. Received: " + tag);
                }
                // Id 165, (165-1)/50 = 3. Returns NicknameItemBindingImpl.
                case  LAYOUT_ITEMMYGUARDIAN: {
                    if ("layout/item_my_guardian_0".equals(tag)) {
                        return new NicknameItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_guardian is invalid. Received: " + tag);
                }
                // Id 166, (166-1)/50 = 3. Returns RelativeTextItemBinding.
                case  LAYOUT_ITEMWIFILISTADAPTERNEW: {
                    if ("layout/item_wifi_list_adapter_new_0".equals(tag)) {
                        return new RelativeTextItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_wifi_list_adapter_new is invalid. Received: " + tag);
                }
                // Id 167, (167-1)/50 = 3. Returns RefreshListBinding8.
                case  LAYOUT_KNOWLEDGEARTICLEDETAILACTIVITY: {
                    if ("layout/knowledge_article_detail_activity_0".equals(tag)) {
                        return new RefreshListBinding8(component, view);
                    }
                    throw new IllegalArgumentException("The tag for knowledge_article_detail_activity is invalid. Received: " + tag);
                }
                // Id 168, (168-1)/50 = 3. Returns DetailRowBindingImpl.
                case  LAYOUT_KNOWLEDGEARTICLEDETAILCOMMENTITEM: {
                    if ("layout/knowledge_article_detail_comment_item_0".equals(tag)) {
                        return new DetailRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for knowledge_article_detail_comment_item is invalid. Received: " + tag);
                }
                // Id 169, (169-1)/50 = 3. Returns RefreshListBinding11.
                case  LAYOUT_KNOWLEDGEARTICLELISTFRAGMENT: {
                    if ("layout/knowledge_article_list_fragment_0".equals(tag)) {
                        return new RefreshListBinding11(component, view);
                    }
                    throw new IllegalArgumentException("The tag for knowledge_article_list_fragment is invalid. Received: " + tag);
                }
                // Id 170, (170-1)/50 = 3. Returns ProfileBindingImpl.
                case  LAYOUT_KNOWLEDGEARTICLELISTITEM: {
                    if ("layout/knowledge_article_list_item_0".equals(tag)) {
                        return new ProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for knowledge_article_list_item is invalid. Received: " + tag);
                }
                // Id 171, (171-1)/50 = 3. Returns KnowledgeHomeBinding.
                case  LAYOUT_KNOWLEDGEHOMEACTIVITY: {
                    if ("layout/knowledge_home_activity_0".equals(tag)) {
                        return new KnowledgeHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for knowledge_home_activity is invalid. Received: " + tag);
                }
                // Id 172, (172-1)/50 = 3. Returns TabViewPagerBinding.
                case  LAYOUT_KNOWLEDGEHOMEFRAGMENT: {
                    if ("layout/knowledge_home_fragment_0".equals(tag)) {
                        return new TabViewPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for knowledge_home_fragment is invalid. Received: " + tag);
                }
                // Id 173, (173-1)/50 = 3. Returns MainAlarmPromptDialogBinding.
                case  LAYOUT_MAINALARMPROMPTDIALOG: {
                    if ("layout/main_alarm_prompt_dialog_0".equals(tag)) {
                        return new MainAlarmPromptDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_alarm_prompt_dialog is invalid. Received: " + tag);
                }
                // Id 174, (174-1)/50 = 3. Returns MainDrawerBinding.
                case  LAYOUT_MAINDRAWER: {
                    if ("layout/main_drawer_0".equals(tag)) {
                        return new MainDrawerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_drawer is invalid. Received: " + tag);
                }
                // Id 175, (175-1)/50 = 3. Returns RelativeItemBinding.
                case  LAYOUT_MAINGRIDITEM: {
                    if ("layout/main_grid_item_0".equals(tag)) {
                        return new RelativeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_grid_item is invalid. Received: " + tag);
                }
                // Id 176, (176-1)/50 = 3. Returns MainGridItemAddBinding; id 175's shorter tag is
                // not accepted here.
                case  LAYOUT_MAINGRIDITEMADD: {
                    if ("layout/main_grid_item_add_0".equals(tag)) {
                        return new MainGridItemAddBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_grid_item_add is invalid. Received: " + tag);
                }
                // Id 177, (177-1)/50 = 3. Returns RefreshLayoutBindingImpl.
                case  LAYOUT_MEALRECORDACTIVITY: {
                    if ("layout/meal_record_activity_0".equals(tag)) {
                        return new RefreshLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for meal_record_activity is invalid. Received: " + tag);
                }
                // Id 178, (178-1)/50 = 3. Returns SettingsListBindingImpl.
                case  LAYOUT_MEALRECORDGROUPITEM: {
                    if ("layout/meal_record_group_item_0".equals(tag)) {
                        return new SettingsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for meal_record_group_item is invalid. Received: " + tag);
                }
                // Id 179, (179-1)/50 = 3. Returns ImageTextRowBinding.
                case  LAYOUT_MEALRECORDITEM: {
                    if ("layout/meal_record_item_0".equals(tag)) {
                        return new ImageTextRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for meal_record_item is invalid. Received: " + tag);
                }
                // Id 180, (180-1)/50 = 3. Returns RelativeRowBinding.
                case  LAYOUT_MEDICALPAYRESULTACTIVITY: {
                    if ("layout/medical_pay_result_activity_0".equals(tag)) {
                        return new RelativeRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for medical_pay_result_activity is invalid. Received: " + tag);
                }
                // Id 181, (181-1)/50 = 3. Returns EditFormBindingImpl2.
                case  LAYOUT_MEDICALREPORTCREATEACTIVITY: {
                    if ("layout/medical_report_create_activity_0".equals(tag)) {
                        return new EditFormBindingImpl2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for medical_report_create_activity is invalid. Received: " + tag);
                }
                // Id 182, (182-1)/50 = 3. Returns HomePageBinding.
                case  LAYOUT_MEDICALREPORTLISTACTIVITY: {
                    if ("layout/medical_report_list_activity_0".equals(tag)) {
                        return new HomePageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for medical_report_list_activity is invalid. Received: " + tag);
                }
                // Id 183, (183-1)/50 = 3. Returns RelativeTextBindingImpl; RelativeTextBinding is
                // id 213's class.
                case  LAYOUT_MEDICALREPORTLISTADAPTERITEM: {
                    if ("layout/medical_report_list_adapter_item_0".equals(tag)) {
                        return new RelativeTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for medical_report_list_adapter_item is invalid. Received: " + tag);
                }
                // Id 184, (184-1)/50 = 3. Returns MedicalReportTipsBinding.
                case  LAYOUT_MEDICALREPORTTIPSACTIVITY: {
                    if ("layout/medical_report_tips_activity_0".equals(tag)) {
                        return new MedicalReportTipsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for medical_report_tips_activity is invalid. Received: " + tag);
                }
                // Id 185, (185-1)/50 = 3. Returns MessageItemBinding.
                case  LAYOUT_MESSAGEITEM: {
                    if ("layout/message_item_0".equals(tag)) {
                        return new MessageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
                }
                // Id 186, (186-1)/50 = 3. Returns MessageItemGuardianBinding.
                case  LAYOUT_MESSAGEITEMGUARDIAN: {
                    if ("layout/message_item_guardian_0".equals(tag)) {
                        return new MessageItemGuardianBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_item_guardian is invalid. Received: " + tag);
                }
                // Id 187, (187-1)/50 = 3. Returns MessageItemSosBinding.
                case  LAYOUT_MESSAGEITEMSOS: {
                    if ("layout/message_item_sos_0".equals(tag)) {
                        return new MessageItemSosBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for message_item_sos is invalid. Received: " + tag);
                }
                // Id 188, (188-1)/50 = 3. Returns MoreHealthMonitorBinding.
                case  LAYOUT_MOREHEALTHMONITOR: {
                    if ("layout/more_health_monitor_0".equals(tag)) {
                        return new MoreHealthMonitorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_health_monitor is invalid. Received: " + tag);
                }
                // Id 189, (189-1)/50 = 3. Returns RecyclerLayoutBinding.
                case  LAYOUT_MOREPUPILACTIVITY: {
                    if ("layout/more_pupil_activity_0".equals(tag)) {
                        return new RecyclerLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_pupil_activity is invalid. Received: " + tag);
                }
                // Id 190, (190-1)/50 = 3. Returns ConstraintImageBindingImpl.
                case  LAYOUT_MOREPUPILADAPTERITEM: {
                    if ("layout/more_pupil_adapter_item_0".equals(tag)) {
                        return new ConstraintImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_pupil_adapter_item is invalid. Received: " + tag);
                }
                // Id 191, (191-1)/50 = 3. Returns MapLocationBindingImpl.
                case  LAYOUT_NEARCLINICSACTIVITY: {
                    if ("layout/near_clinics_activity_0".equals(tag)) {
                        return new MapLocationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for near_clinics_activity is invalid. Received: " + tag);
                }
                // Id 192, (192-1)/50 = 3. Returns SingleRelativeBinding.
                case  LAYOUT_ONLINESUPPORTACTIVITY: {
                    if ("layout/online_support_activity_0".equals(tag)) {
                        return new SingleRelativeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for online_support_activity is invalid. Received: " + tag);
                }
                // Id 193, (193-1)/50 = 3. Returns ButtonRowBinding.
                case  LAYOUT_ORDERDETAILACTIVITY: {
                    if ("layout/order_detail_activity_0".equals(tag)) {
                        return new ButtonRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_detail_activity is invalid. Received: " + tag);
                }
                // Id 194, (194-1)/50 = 3. Returns RefreshRecyclerBindingImpl.
                case  LAYOUT_OTHERREPORTLISTACTIVITY: {
                    if ("layout/other_report_list_activity_0".equals(tag)) {
                        return new RefreshRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for other_report_list_activity is invalid. Received: " + tag);
                }
                // Id 195, (195-1)/50 = 3. Returns DetailInfoBinding.
                case  LAYOUT_OUTDOOREXERCISEFINISHSHOTCOVER: {
                    if ("layout/outdoor_exercise_finish_shot_cover_0".equals(tag)) {
                        return new DetailInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for outdoor_exercise_finish_shot_cover is invalid. Received: " + tag);
                }
                // Id 196, (196-1)/50 = 3. Returns SimpleBindingImpl.
                case  LAYOUT_PAYRESULTACTIVITY: {
                    if ("layout/pay_result_activity_0".equals(tag)) {
                        return new SimpleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_result_activity is invalid. Received: " + tag);
                }
                // Id 197, (197-1)/50 = 3. Returns PayResultWechatPayBinding.
                case  LAYOUT_PAYRESULTWECHATPAYACTIVITY: {
                    if ("layout/pay_result_wechat_pay_activity_0".equals(tag)) {
                        return new PayResultWechatPayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pay_result_wechat_pay_activity is invalid. Received: " + tag);
                }
                // Id 198, (198-1)/50 = 3. Returns TabPagerHostBinding.
                case  LAYOUT_PLANDATAQUERYACTIVITY: {
                    if ("layout/plan_data_query_activity_0".equals(tag)) {
                        return new TabPagerHostBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_data_query_activity is invalid. Received: " + tag);
                }
                // Id 199, (199-1)/50 = 3. Returns HorizontalProgressBinding.
                case  LAYOUT_PLANDATAUSEDDETAILADAPTER: {
                    if ("layout/plan_data_used_detail_adapter_0".equals(tag)) {
                        return new HorizontalProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_data_used_detail_adapter is invalid. Received: " + tag);
                }
                // Id 200, the last of this group: (200-1)/50 = 199/50 = 3. Id 201 gives 200/50 = 4
                // and goes to bindLayoutGroup5.
                case  LAYOUT_PLANDATAUSEDDETAILFRAGMENT: {
                    if ("layout/plan_data_used_detail_fragment_0".equals(tag)) {
                        return new RecyclerTextScrollBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_data_used_detail_fragment is invalid. Received: " + tag);
                }
        }
        // Reached only for an id with no case in 151 to 200, which the routing does not send here.
        return null;
    }
    /**
     * Handles internal ids 201 to 239, where (id-1)/50 = 4. This group holds 39 cases, against 50
     * in each of the others, because 239 layouts fill four full blocks of 50 and 39 more.
     */
    private final ViewDataBinding bindLayoutGroup5(DataBindingComponent component,
        View view, int internalId, Object tag) {
        switch(internalId) {
                // Id 201, the first of this group: (201-1)/50 = 4. Returns
                // PlanMoneyUsedDetailFragmentBinding.
                case  LAYOUT_PLANMONEYUSEDDETAILFRAGMENT: {
                    if ("layout/plan_money_used_detail_fragment_0".equals(tag)) {
                        return new PlanMoneyUsedDetailFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_money_used_detail_fragment is invalid. Received: " + tag);
                }
                // Id 202, (202-1)/50 = 4. Returns ProgressItemBinding.
                case  LAYOUT_PLANVOICEUSEDDETAILADAPTER: {
                    if ("layout/plan_voice_used_detail_adapter_0".equals(tag)) {
                        return new ProgressItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_voice_used_detail_adapter is invalid. Received: " + tag);
                }
                // Id 203, (203-1)/50 = 4. Returns ScrollRecyclerBindingImpl.
                case  LAYOUT_PLANVOICEUSEDDETAILFRAGMENT: {
                    if ("layout/plan_voice_used_detail_fragment_0".equals(tag)) {
                        return new ScrollRecyclerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for plan_voice_used_detail_fragment is invalid. Received: " + tag);
                }
                // Id 204, (204-1)/50 = 4. Returns TitleItemBindingImpl.
                case  LAYOUT_POPUPALARMSETTINGMENU: {
                    if ("layout/popup_alarm_setting_menu_0".equals(tag)) {
                        return new TitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_alarm_setting_menu is invalid. Received: " + tag);
                }
                // Id 205, (205-1)/50 = 4. Returns ScrollableFormBinding.
                case  LAYOUT_PUPILHEALTHHEALTHFRAGMENT: {
                    if ("layout/pupil_health_health_fragment_0".equals(tag)) {
                        return new ScrollableFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pupil_health_health_fragment is invalid. Received: " + tag);
                }
                // Id 206, (206-1)/50 = 4. Returns CheckableContentBinding.
                case  LAYOUT_PUPILHEALTHHOMEACTIVITY: {
                    if ("layout/pupil_health_home_activity_0".equals(tag)) {
                        return new CheckableContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pupil_health_home_activity is invalid. Received: " + tag);
                }
                // Id 207, (207-1)/50 = 4. Returns PanelPairLinearBindingImpl.
                case  LAYOUT_PUPILHEALTHLIFEFRAGMENT: {
                    if ("layout/pupil_health_life_fragment_0".equals(tag)) {
                        return new PanelPairLinearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pupil_health_life_fragment is invalid. Received: " + tag);
                }
                // Id 208, (208-1)/50 = 4. Returns RelativeListBinding.
                case  LAYOUT_PUPILHEALTHSAFEFRAGMENT: {
                    if ("layout/pupil_health_safe_fragment_0".equals(tag)) {
                        return new RelativeListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pupil_health_safe_fragment is invalid. Received: " + tag);
                }
                // Id 209, (209-1)/50 = 4. Returns ButtonGridBindingImpl.
                case  LAYOUT_PUPILILLNESSACTIVITY: {
                    if ("layout/pupil_illness_activity_0".equals(tag)) {
                        return new ButtonGridBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pupil_illness_activity is invalid. Received: " + tag);
                }
                // Id 210, (210-1)/50 = 4. Returns PupilInfoBinding2.
                case  LAYOUT_PUPILINFO: {
                    if ("layout/pupil_info_0".equals(tag)) {
                        return new PupilInfoBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pupil_info is invalid. Received: " + tag);
                }
                // Id 211, (211-1)/50 = 4. Returns CameraPreviewBinding.
                case  LAYOUT_QRSCAN: {
                    if ("layout/qr_scan_0".equals(tag)) {
                        return new CameraPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qr_scan is invalid. Received: " + tag);
                }
                // Id 212, (212-1)/50 = 4. Returns SearchListBinding2.
                case  LAYOUT_RECHARGECENTERACTIVITY: {
                    if ("layout/recharge_center_activity_0".equals(tag)) {
                        return new SearchListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recharge_center_activity is invalid. Received: " + tag);
                }
                // Id 213, (213-1)/50 = 4. Returns RelativeTextBinding.
                case  LAYOUT_RECHARGECENTERADAPTERITEM: {
                    if ("layout/recharge_center_adapter_item_0".equals(tag)) {
                        return new RelativeTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recharge_center_adapter_item is invalid. Received: " + tag);
                }
                // Id 214, (214-1)/50 = 4. Returns RechargeDataPlanBinding.
                case  LAYOUT_RECHARGEDATAPLANACTIVITY: {
                    if ("layout/recharge_data_plan_activity_0".equals(tag)) {
                        return new RechargeDataPlanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recharge_data_plan_activity is invalid. Received: " + tag);
                }
                // Id 215, (215-1)/50 = 4. Returns TitleRowBinding.
                case  LAYOUT_RECHARGEDATAPLANADAPTERITEM: {
                    if ("layout/recharge_data_plan_adapter_item_0".equals(tag)) {
                        return new TitleRowBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recharge_data_plan_adapter_item is invalid. Received: " + tag);
                }
                // Id 216, (216-1)/50 = 4. Returns FormBindingImpl; FormBinding2 is id 75's class.
                case  LAYOUT_RECHARGEEDITICCIDACTIVITY: {
                    if ("layout/recharge_edit_iccid_activity_0".equals(tag)) {
                        return new FormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recharge_edit_iccid_activity is invalid. Received: " + tag);
                }
                // Id 217, (217-1)/50 = 4. Returns RefreshListBindingImpl3.
                case  LAYOUT_RECHARGERECORDACTIVITY: {
                    if ("layout/recharge_record_activity_0".equals(tag)) {
                        return new RefreshListBindingImpl3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recharge_record_activity is invalid. Received: " + tag);
                }
                // Id 218, (218-1)/50 = 4. Returns RelativeInfoBinding.
                case  LAYOUT_RECHARGERECORDADAPTERITEM: {
                    if ("layout/recharge_record_adapter_item_0".equals(tag)) {
                        return new RelativeInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recharge_record_adapter_item is invalid. Received: " + tag);
                }
                // Id 219, (219-1)/50 = 4. Returns ItemTextBinding.
                case  LAYOUT_SETTINGACTIVITY: {
                    if ("layout/setting_activity_0".equals(tag)) {
                        return new ItemTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
                }
                // Id 220, (220-1)/50 = 4. Returns SingleLinearBindingImpl.
                case  LAYOUT_SHOPPINGMALLACTIVITY: {
                    if ("layout/shopping_mall_activity_0".equals(tag)) {
                        return new SingleLinearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for shopping_mall_activity is invalid. Received: " + tag);
                }
                // Id 221, (221-1)/50 = 4. Returns ChipGroupBinding2.
                case  LAYOUT_SINGLEEDITTEXT: {
                    if ("layout/single_edit_text_0".equals(tag)) {
                        return new ChipGroupBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for single_edit_text is invalid. Received: " + tag);
                }
                // Id 222, (222-1)/50 = 4. Returns SingleSelectEditBinding.
                case  LAYOUT_SINGLESELECTEDIT: {
                    if ("layout/single_select_edit_0".equals(tag)) {
                        return new SingleSelectEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for single_select_edit is invalid. Received: " + tag);
                }
                // Id 223, (223-1)/50 = 4. Returns RadioItemBindingImpl.
                case  LAYOUT_SINGLESELECTEDITADAPTERITEM: {
                    if ("layout/single_select_edit_adapter_item_0".equals(tag)) {
                        return new RadioItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for single_select_edit_adapter_item is invalid. Received: " + tag);
                }
                // Id 224, (224-1)/50 = 4. Returns SportAnalysisBinding.
                case  LAYOUT_SPORTHISTORYACTIVITY: {
                    if ("layout/sport_history_activity_0".equals(tag)) {
                        return new SportAnalysisBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sport_history_activity is invalid. Received: " + tag);
                }
                // Id 225, (225-1)/50 = 4. Returns RadioGroupBinding2.
                case  LAYOUT_TIMESTOPEDITACTIVITY: {
                    if ("layout/time_stop_edit_activity_0".equals(tag)) {
                        return new RadioGroupBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for time_stop_edit_activity is invalid. Received: " + tag);
                }
                // Id 226, (226-1)/50 = 4. Returns LinearRecyclerBinding.
                case  LAYOUT_TIMESTOPLISTACTIVITY: {
                    if ("layout/time_stop_list_activity_0".equals(tag)) {
                        return new LinearRecyclerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for time_stop_list_activity is invalid. Received: " + tag);
                }
                // Id 227, (227-1)/50 = 4. Returns TimeStopListItemBinding.
                case  LAYOUT_TIMESTOPLISTITEM: {
                    if ("layout/time_stop_list_item_0".equals(tag)) {
                        return new TimeStopListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for time_stop_list_item is invalid. Received: " + tag);
                }
                // Id 228, (228-1)/50 = 4. Returns HealthReportBinding2.
                case  LAYOUT_USERINFO: {
                    if ("layout/user_info_0".equals(tag)) {
                        return new HealthReportBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for user_info is invalid. Received: " + tag);
                }
                // Id 229, (229-1)/50 = 4. Returns RadioGroupBindingImpl.
                case  LAYOUT_WATCHALARMLISTITEM: {
                    if ("layout/watch_alarm_list_item_0".equals(tag)) {
                        return new RadioGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for watch_alarm_list_item is invalid. Received: " + tag);
                }
                // Id 230, (230-1)/50 = 4. Returns TimePickerBindingImpl.
                case  LAYOUT_WHEELDATESTOPTIMEDIALOG: {
                    if ("layout/wheel_date_stop_time_dialog_0".equals(tag)) {
                        return new TimePickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wheel_date_stop_time_dialog is invalid. Received: " + tag);
                }
                // Id 231, (231-1)/50 = 4. Worked example: R.layout.wifi_list_activity maps to 231,
                // 230/50 = 4 selects this method, and the tag "layout/wifi_list_activity_0" gives
                // RefreshListBinding7.
                case  LAYOUT_WIFILISTACTIVITY: {
                    if ("layout/wifi_list_activity_0".equals(tag)) {
                        return new RefreshListBinding7(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_list_activity is invalid. Received: " + tag);
                }
                // Id 232, (232-1)/50 = 4. Returns TvNameBinding.
                case  LAYOUT_WIFILISTADAPTERITEM: {
                    if ("layout/wifi_list_adapter_item_0".equals(tag)) {
                        return new TvNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_list_adapter_item is invalid. Received: " + tag);
                }
                // Id 233, (233-1)/50 = 4. Returns RecyclerLinearBindingImpl.
                case  LAYOUT_WIFISEARCHLISTACTIVITY: {
                    if ("layout/wifi_search_list_activity_0".equals(tag)) {
                        return new RecyclerLinearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wifi_search_list_activity is invalid. Received: " + tag);
                }
                // Id 234, (234-1)/50 = 4. Returns TabPagerBinding4.
                case  LAYOUT_ZHONGYIQUSHIACTIVITY: {
                    if ("layout/zhongyi_qushi_activity_0".equals(tag)) {
                        return new TabPagerBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zhongyi_qushi_activity is invalid. Received: " + tag);
                }
                // Id 235, (235-1)/50 = 4. Returns IconTextBindingImpl.
                case  LAYOUT_ZHONGYIQUSHIASSESSNORM: {
                    if ("layout/zhongyi_qushi_assess_norm_0".equals(tag)) {
                        return new IconTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zhongyi_qushi_assess_norm is invalid. Received: " + tag);
                }
                // Id 236, (236-1)/50 = 4. Returns ThreeTextBindingImpl.
                case  LAYOUT_ZHONGYIQUSHIASSESSRESULT: {
                    if ("layout/zhongyi_qushi_assess_result_0".equals(tag)) {
                        return new ThreeTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zhongyi_qushi_assess_result is invalid. Received: " + tag);
                }
                // Id 237, (237-1)/50 = 4. Returns HealthReportBinding.
                case  LAYOUT_ZHONGYIQUSHIHEARTFRAGMENT: {
                    if ("layout/zhongyi_qushi_heart_fragment_0".equals(tag)) {
                        return new HealthReportBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zhongyi_qushi_heart_fragment is invalid. Received: " + tag);
                }
                // Id 238, (238-1)/50 = 4. Returns ReportDetailBinding.
                case  LAYOUT_ZHONGYIQUSHIKIDNEYFRAGMENT: {
                    if ("layout/zhongyi_qushi_kidney_fragment_0".equals(tag)) {
                        return new ReportDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zhongyi_qushi_kidney_fragment is invalid. Received: " + tag);
                }
                // Id 239, the highest id: (239-1)/50 = 238/50 = 4. Returns HealthDetailBinding.
                case  LAYOUT_ZHONGYIQUSHILIVERFRAGMENT: {
                    if ("layout/zhongyi_qushi_liver_fragment_0".equals(tag)) {
                        return new HealthDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for zhongyi_qushi_liver_fragment is invalid. Received: " + tag);
                }
        }
        // Reached for ids 240 to 250 if any were ever routed here, since (id-1)/50 is still 4 for
        // them and this switch has no case for them.
        return null;
    }
    /**
     * Internal ids start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
     * mean that a layout is not handled. getDataBinder's check that the id is above 0 depends on
     * this.
     */
    private static final int LAYOUT_ACTIVITYADDCLINIC = 1;

    /**
     * The ids rise by one with no gaps, in alphabetical order of the layout names. The dispatch in
     * getDataBinder uses only numeric ranges, so a name that sorted differently would need no
     * other change.
     */
    private static final int LAYOUT_ACTIVITYADDPUPIL = 2;

    private static final int LAYOUT_ACTIVITYADDPUPILMAIN = 3;

    private static final int LAYOUT_ACTIVITYADDPUPILWITHCODE = 4;

    private static final int LAYOUT_ACTIVITYALARMCLOCKEDIT = 5;

    private static final int LAYOUT_ACTIVITYALARMLIST = 6;

    private static final int LAYOUT_ACTIVITYALARMPROMPTGUARDIAN = 7;

    private static final int LAYOUT_ACTIVITYALARMSET = 8;

    private static final int LAYOUT_ACTIVITYBIGDATASLEEP = 9;

    private static final int LAYOUT_ACTIVITYBODYTEMPERATURE = 10;

    private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 11;

    private static final int LAYOUT_ACTIVITYCLINICLIST = 12;

    private static final int LAYOUT_ACTIVITYCONTACTUS = 13;

    private static final int LAYOUT_ACTIVITYDATEPERIODPICK = 14;

    private static final int LAYOUT_ACTIVITYDEVICECHARGE = 15;

    private static final int LAYOUT_ACTIVITYDEVICECHARGEDETAIL = 16;

    private static final int LAYOUT_ACTIVITYDEVICELOG = 17;

    private static final int LAYOUT_ACTIVITYEXERCISE = 18;

    private static final int LAYOUT_ACTIVITYEXERCISECOUNT = 19;

    private static final int LAYOUT_ACTIVITYEXTDEV = 20;

    private static final int LAYOUT_ACTIVITYEXTERNALDEVICEHIS = 21;

    private static final int LAYOUT_ACTIVITYFENCELIST = 22;

    private static final int LAYOUT_ACTIVITYFENCELOG = 23;

    private static final int LAYOUT_ACTIVITYFENCEMODIFY = 24;

    private static final int LAYOUT_ACTIVITYFINDCLINICS = 25;

    private static final int LAYOUT_ACTIVITYFOOTPRINT = 26;

    private static final int LAYOUT_ACTIVITYFORGETCODE = 27;

    private static final int LAYOUT_ACTIVITYFORGETCODESUCCESS = 28;

    private static final int LAYOUT_ACTIVITYFORGETPWDCODE = 29;

    private static final int LAYOUT_ACTIVITYFORGETVERIFYCODE = 30;

    private static final int LAYOUT_ACTIVITYGUARDINGADDEDIT = 31;

    private static final int LAYOUT_ACTIVITYHEALTHREMARK = 32;

    private static final int LAYOUT_ACTIVITYHEARTSCATERPLOT = 33;

    private static final int LAYOUT_ACTIVITYHORIZONTALBREATH = 34;

    private static final int LAYOUT_ACTIVITYHORIZONTALHEART = 35;

    private static final int LAYOUT_ACTIVITYHORIZONTALHRT = 36;

    private static final int LAYOUT_ACTIVITYHORIZONTALPRESSURE = 37;

    private static final int LAYOUT_ACTIVITYHORIZONTALSDNN = 38;

    private static final int LAYOUT_ACTIVITYHORIZONTALTEMPERATURE = 39;

    private static final int LAYOUT_ACTIVITYHRV = 40;

    private static final int LAYOUT_ACTIVITYINDOOREXERCISE = 41;

    private static final int LAYOUT_ACTIVITYINDOOREXERCISEFINISH = 42;

    private static final int LAYOUT_ACTIVITYINPUTCODESUCCESS = 43;

    private static final int LAYOUT_ACTIVITYLOGIN = 44;

    private static final int LAYOUT_ACTIVITYMAIN = 45;

    private static final int LAYOUT_ACTIVITYMAINSEARCH = 46;

    private static final int LAYOUT_ACTIVITYMALLMAIN = 47;

    private static final int LAYOUT_ACTIVITYMALLNOTICEDETAIL = 48;

    private static final int LAYOUT_ACTIVITYMALLPRODDETAIL = 49;

    /**
     * Last id of the first block: (50-1)/50 = 0 keeps it in bindLayoutGroup1.
     */
    private static final int LAYOUT_ACTIVITYMALLXINPIN = 50;

    /**
     * First id of the second block: (51-1)/50 = 1, so its case must sit in bindLayoutGroup2 or the
     * view will never reach a case.
     */
    private static final int LAYOUT_ACTIVITYMESSAGECENTER = 51;

    private static final int LAYOUT_ACTIVITYMYGUARDIANLIST = 52;

    private static final int LAYOUT_ACTIVITYOUTDOOREXERCISE = 53;

    private static final int LAYOUT_ACTIVITYOUTDOOREXERCISEFINISH = 54;

    private static final int LAYOUT_ACTIVITYPOLYGONFENCEMODIFY = 55;

    private static final int LAYOUT_ACTIVITYPOSITION = 56;

    private static final int LAYOUT_ACTIVITYPUPILLUSADD = 57;

    private static final int LAYOUT_ACTIVITYPUPILLUSMODIFY = 58;

    private static final int LAYOUT_ACTIVITYREGISTER = 59;

    private static final int LAYOUT_ACTIVITYREGISTERCODE = 60;

    private static final int LAYOUT_ACTIVITYREGISTERCODESUCCESS = 61;

    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 62;

    private static final int LAYOUT_ACTIVITYRESETPWD = 63;

    private static final int LAYOUT_ACTIVITYSEDENTARYREMIND = 64;

    private static final int LAYOUT_ACTIVITYSHARECODE = 65;

    private static final int LAYOUT_ACTIVITYSMSVERIFYCODE = 66;

    private static final int LAYOUT_ACTIVITYSOSLOG = 67;

    private static final int LAYOUT_ACTIVITYSOSSETTING = 68;

    private static final int LAYOUT_ACTIVITYTCMCONSUMERECORD = 69;

    private static final int LAYOUT_ACTIVITYTCMRECHARGERECORD = 70;

    private static final int LAYOUT_ACTIVITYVITALSIGNMONITORING = 71;

    private static final int LAYOUT_ACTIVITYWATCHALARMLIST = 72;

    private static final int LAYOUT_ACTIVITYWATCHINFO = 73;

    private static final int LAYOUT_ACTIVITYWATCHMAIN = 74;

    private static final int LAYOUT_ACTIVITYWIFINEWMODIFY = 75;

    private static final int LAYOUT_ACTIVITYXINXUEGUANNEW = 76;

    private static final int LAYOUT_ADDPUPILLUSACTIVITYQRCODE = 77;

    private static final int LAYOUT_ALARMLISTITEM = 78;

    private static final int LAYOUT_BANNERFRAGMENT = 79;

    private static final int LAYOUT_BIGSLEEPDETAILACTIVITY = 80;

    private static final int LAYOUT_BIGSLEEPHISITEM = 81;

    private static final int LAYOUT_BLOODPRESSUREHISTORYACTIVITY = 82;

    private static final int LAYOUT_BLOODPRESSURESELECT = 83;

    private static final int LAYOUT_BLOODSUGARDETAILACTIVITY = 84;

    private static final int LAYOUT_BODYTEMPHISITEM = 85;

    private static final int LAYOUT_BODYTEMPERATUREDETAILNEWACTIVITY = 86;

    private static final int LAYOUT_CASHIERDESKACTIVITY = 87;

    private static final int LAYOUT_CHATITEMCOMMONAVATARLEFT = 88;

    private static final int LAYOUT_CHATITEMCOMMONAVATARRIGHT = 89;

    private static final int LAYOUT_CHATITEMCOMMONSENDSTATUS = 90;

    private static final int LAYOUT_CHATITEMCOMMONTIME = 91;

    private static final int LAYOUT_CHATITEMVOICELEFT = 92;

    private static final int LAYOUT_CHATITEMVOICERIGHT = 93;

    private static final int LAYOUT_CHATVOICEACTIVITY = 94;

    private static final int LAYOUT_CHATVOICECONVERSATIONACTIVITY = 95;

    private static final int LAYOUT_CHATVOICECONVERSATIONADAPTERITEM = 96;

    private static final int LAYOUT_CHATVOICERECORDINGDIALOG = 97;

    private static final int LAYOUT_CHINESEMEDICINEHEARTACTIVITY = 98;

    private static final int LAYOUT_CHINESEMEDICINEKIDNEYACTIVITY = 99;

    /**
     * Last id of the second block; 99/50 = 1.
     */
    private static final int LAYOUT_CLINICLISTADAPTERITEM = 100;

    /**
     * First id of the third block; 100/50 = 2 routes it to bindLayoutGroup3.
     */
    private static final int LAYOUT_COMMONLAYOUTDATAANALYSIS = 101;

    private static final int LAYOUT_COMMONLAYOUTDATAANALYSISNEW = 102;

    private static final int LAYOUT_COMMONWEBACTIVITY = 103;

    private static final int LAYOUT_DEVICECHARGEITEM = 104;

    private static final int LAYOUT_DEVICELOGITEM = 105;

    private static final int LAYOUT_EATPILLPROMPTADAPTERITEM = 106;

    private static final int LAYOUT_EATPILLPROMPTLISTACTIVITY = 107;

    private static final int LAYOUT_EATPILLSPROMPTEDITACTIVITY = 108;

    private static final int LAYOUT_ECFENCEEDITDIALOG = 109;

    private static final int LAYOUT_ECPOLYGONFENCEEDITDIALOG = 110;

    private static final int LAYOUT_ECGANALYZEACTIVITY = 111;

    private static final int LAYOUT_ECGDATAPLAYACTIVITY = 112;

    private static final int LAYOUT_ECGRECORDACTIVITY = 113;

    private static final int LAYOUT_ECGRECORDLISTITEM = 114;

    private static final int LAYOUT_ECGRECORDLISTITEMONEDAY = 115;

    private static final int LAYOUT_EXERCISEGROUPDETAILMANAGERACTIVITY = 116;

    private static final int LAYOUT_EXERCISEGROUPDETAILMEMBERITEM = 117;

    private static final int LAYOUT_EXERCISEGROUPHOMEACTIVITY = 118;

    private static final int LAYOUT_EXERCISEGROUPHOMEITEM = 119;

    private static final int LAYOUT_EXERCISEGROUPINVITEMEMBERACTIVITY = 120;

    private static final int LAYOUT_EXERCISEGROUPNAMEEDITACTIVITY = 121;

    private static final int LAYOUT_EXERCISEGROUPRANKACTIVITY = 122;

    private static final int LAYOUT_EXERCISEGROUPRANKITEM = 123;

    private static final int LAYOUT_EXERCISEGROUPSEARCHACTIVITY = 124;

    private static final int LAYOUT_EXERCISEGROUPSEARCHITEMDETAILACTIVITY = 125;

    private static final int LAYOUT_EXERCISEGROUPSEARCHRESULTITEM = 126;

    private static final int LAYOUT_FENCELISTITEM = 127;

    private static final int LAYOUT_FIRSTOPENAPPACTIVITY = 128;

    private static final int LAYOUT_FIRSTOPENAPPFRAGMENT = 129;

    private static final int LAYOUT_FRAGMENTINDOOREXERCISE = 130;

    private static final int LAYOUT_FRAGMENTMALLFENLEI = 131;

    private static final int LAYOUT_FRAGMENTMALLSHOUYE = 132;

    private static final int LAYOUT_FRAGMENTOUTDOOREXERCISE = 133;

    private static final int LAYOUT_GUARDIANLISTADAPTERITEM = 134;

    private static final int LAYOUT_GUARDINGLISTACTIVITY = 135;

    private static final int LAYOUT_HEALTHDETAILNEWACTIVITY = 136;

    private static final int LAYOUT_HEALTHREMARKITEM = 137;

    private static final int LAYOUT_HEARTRATEHISTORYNEWACTIVITY = 138;

    private static final int LAYOUT_HEATLTHREMARKADDBP = 139;

    private static final int LAYOUT_HOMEACTIVITY = 140;

    private static final int LAYOUT_HOMEFUNCTIONNODATA = 141;

    private static final int LAYOUT_ILLNESSREFERACTIVITY = 142;

    private static final int LAYOUT_ILLNESSREFERADAPTER = 143;

    private static final int LAYOUT_ILLNESSREFERDETAILACTIVITY = 144;

    private static final int LAYOUT_ILLNESSREFERPOPUPBODYPARTS = 145;

    private static final int LAYOUT_ILLNESSREFERPOPUPBODYPARTSFIRSTADAPTER = 146;

    private static final int LAYOUT_ILLNESSREFERPOPUPBODYPARTSSECONDADAPTER = 147;

    private static final int LAYOUT_ILLNESSREFERPOPUPDEPARTMENT = 148;

    private static final int LAYOUT_ILLNESSREFERPOPUPDEPARTMENTADAPTER = 149;

    /**
     * Last id of the third block; 149/50 = 2.
     */
    private static final int LAYOUT_INDOORLOCATIONACTIVITY = 150;

    /**
     * First id of the fourth block; 150/50 = 3 routes it to bindLayoutGroup4.
     */
    private static final int LAYOUT_ITEMEXERCISECOUNTINNER = 151;

    private static final int LAYOUT_ITEMEXERCISECOUNTOUTTER = 152;

    private static final int LAYOUT_ITEMEXERCISELISTPUPIL = 153;

    private static final int LAYOUT_ITEMEXTDEVOXYGON = 154;

    private static final int LAYOUT_ITEMEXTDEVPRESSURE = 155;

    private static final int LAYOUT_ITEMEXTDEVSUGAR = 156;

    private static final int LAYOUT_ITEMLAYOUTTCMORDER = 157;

    private static final int LAYOUT_ITEMMALLFENLEICATEGORY = 158;

    private static final int LAYOUT_ITEMMALLFENLEIPRODLIST = 159;

    private static final int LAYOUT_ITEMMALLNOTICELIST = 160;

    private static final int LAYOUT_ITEMMALLPROD = 161;

    private static final int LAYOUT_ITEMMALLSHOUYETAG1LIST = 162;

    private static final int LAYOUT_ITEMMALLSHOUYETAG3LIST = 163;

    private static final int LAYOUT_ITEMMALLTAGLIST = 164;

    private static final int LAYOUT_ITEMMYGUARDIAN = 165;

    private static final int LAYOUT_ITEMWIFILISTADAPTERNEW = 166;

    private static final int LAYOUT_KNOWLEDGEARTICLEDETAILACTIVITY = 167;

    private static final int LAYOUT_KNOWLEDGEARTICLEDETAILCOMMENTITEM = 168;

    private static final int LAYOUT_KNOWLEDGEARTICLELISTFRAGMENT = 169;

    private static final int LAYOUT_KNOWLEDGEARTICLELISTITEM = 170;

    private static final int LAYOUT_KNOWLEDGEHOMEACTIVITY = 171;

    private static final int LAYOUT_KNOWLEDGEHOMEFRAGMENT = 172;

    private static final int LAYOUT_MAINALARMPROMPTDIALOG = 173;

    private static final int LAYOUT_MAINDRAWER = 174;

    private static final int LAYOUT_MAINGRIDITEM = 175;

    private static final int LAYOUT_MAINGRIDITEMADD = 176;

    private static final int LAYOUT_MEALRECORDACTIVITY = 177;

    private static final int LAYOUT_MEALRECORDGROUPITEM = 178;

    private static final int LAYOUT_MEALRECORDITEM = 179;

    private static final int LAYOUT_MEDICALPAYRESULTACTIVITY = 180;

    private static final int LAYOUT_MEDICALREPORTCREATEACTIVITY = 181;

    private static final int LAYOUT_MEDICALREPORTLISTACTIVITY = 182;

    private static final int LAYOUT_MEDICALREPORTLISTADAPTERITEM = 183;

    private static final int LAYOUT_MEDICALREPORTTIPSACTIVITY = 184;

    private static final int LAYOUT_MESSAGEITEM = 185;

    private static final int LAYOUT_MESSAGEITEMGUARDIAN = 186;

    private static final int LAYOUT_MESSAGEITEMSOS = 187;

    private static final int LAYOUT_MOREHEALTHMONITOR = 188;

    private static final int LAYOUT_MOREPUPILACTIVITY = 189;

    private static final int LAYOUT_MOREPUPILADAPTERITEM = 190;

    private static final int LAYOUT_NEARCLINICSACTIVITY = 191;

    private static final int LAYOUT_ONLINESUPPORTACTIVITY = 192;

    private static final int LAYOUT_ORDERDETAILACTIVITY = 193;

    private static final int LAYOUT_OTHERREPORTLISTACTIVITY = 194;

    private static final int LAYOUT_OUTDOOREXERCISEFINISHSHOTCOVER = 195;

    private static final int LAYOUT_PAYRESULTACTIVITY = 196;

    private static final int LAYOUT_PAYRESULTWECHATPAYACTIVITY = 197;

    private static final int LAYOUT_PLANDATAQUERYACTIVITY = 198;

    private static final int LAYOUT_PLANDATAUSEDDETAILADAPTER = 199;

    /**
     * Last id of the fourth block; 199/50 = 3.
     */
    private static final int LAYOUT_PLANDATAUSEDDETAILFRAGMENT = 200;

    /**
     * First id of the fifth block; 200/50 = 4 routes it to bindLayoutGroup5.
     */
    private static final int LAYOUT_PLANMONEYUSEDDETAILFRAGMENT = 201;

    private static final int LAYOUT_PLANVOICEUSEDDETAILADAPTER = 202;

    private static final int LAYOUT_PLANVOICEUSEDDETAILFRAGMENT = 203;

    private static final int LAYOUT_POPUPALARMSETTINGMENU = 204;

    private static final int LAYOUT_PUPILHEALTHHEALTHFRAGMENT = 205;

    private static final int LAYOUT_PUPILHEALTHHOMEACTIVITY = 206;

    private static final int LAYOUT_PUPILHEALTHLIFEFRAGMENT = 207;

    private static final int LAYOUT_PUPILHEALTHSAFEFRAGMENT = 208;

    private static final int LAYOUT_PUPILILLNESSACTIVITY = 209;

    private static final int LAYOUT_PUPILINFO = 210;

    private static final int LAYOUT_QRSCAN = 211;

    private static final int LAYOUT_RECHARGECENTERACTIVITY = 212;

    private static final int LAYOUT_RECHARGECENTERADAPTERITEM = 213;

    private static final int LAYOUT_RECHARGEDATAPLANACTIVITY = 214;

    private static final int LAYOUT_RECHARGEDATAPLANADAPTERITEM = 215;

    private static final int LAYOUT_RECHARGEEDITICCIDACTIVITY = 216;

    private static final int LAYOUT_RECHARGERECORDACTIVITY = 217;

    private static final int LAYOUT_RECHARGERECORDADAPTERITEM = 218;

    private static final int LAYOUT_SETTINGACTIVITY = 219;

    private static final int LAYOUT_SHOPPINGMALLACTIVITY = 220;

    private static final int LAYOUT_SINGLEEDITTEXT = 221;

    private static final int LAYOUT_SINGLESELECTEDIT = 222;

    private static final int LAYOUT_SINGLESELECTEDITADAPTERITEM = 223;

    private static final int LAYOUT_SPORTHISTORYACTIVITY = 224;

    private static final int LAYOUT_TIMESTOPEDITACTIVITY = 225;

    private static final int LAYOUT_TIMESTOPLISTACTIVITY = 226;

    private static final int LAYOUT_TIMESTOPLISTITEM = 227;

    private static final int LAYOUT_USERINFO = 228;

    private static final int LAYOUT_WATCHALARMLISTITEM = 229;

    private static final int LAYOUT_WHEELDATESTOPTIMEDIALOG = 230;

    private static final int LAYOUT_WIFILISTACTIVITY = 231;

    private static final int LAYOUT_WIFILISTADAPTERITEM = 232;

    private static final int LAYOUT_WIFISEARCHLISTACTIVITY = 233;

    private static final int LAYOUT_ZHONGYIQUSHIACTIVITY = 234;

    private static final int LAYOUT_ZHONGYIQUSHIASSESSNORM = 235;

    private static final int LAYOUT_ZHONGYIQUSHIASSESSRESULT = 236;

    private static final int LAYOUT_ZHONGYIQUSHIHEARTFRAGMENT = 237;

    private static final int LAYOUT_ZHONGYIQUSHIKIDNEYFRAGMENT = 238;

    /**
     * Highest id, equal to the capacity given to both lookup tables. An added id from 240 to 250
     * still gives (id-1)/50 = 4 and needs a case in bindLayoutGroup5. An id of 251 or more gives
     * 5, which has no case in getDataBinder's switch, so that switch would need a new branch and
     * method.
     */
    private static final int LAYOUT_ZHONGYIQUSHILIVERFRAGMENT = 239;

    /**
     * Maps each R.layout field value to its internal id. The initial capacity of 239 equals the
     * number of puts in the static block, so the table holds every entry at the size it was given.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(239);

    static {
        // Each put pairs the value getDataBinder receives as layoutId with a LAYOUT_ constant. If
        // two keys were equal, the later put would replace the earlier mapping, because
        // SparseIntArray keeps one value per key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_clinic, LAYOUT_ACTIVITYADDCLINIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_pupil, LAYOUT_ACTIVITYADDPUPIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_pupil_main, LAYOUT_ACTIVITYADDPUPILMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_pupil_with_code, LAYOUT_ACTIVITYADDPUPILWITHCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_clock_edit, LAYOUT_ACTIVITYALARMCLOCKEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_list, LAYOUT_ACTIVITYALARMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_prompt_guardian, LAYOUT_ACTIVITYALARMPROMPTGUARDIAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_set, LAYOUT_ACTIVITYALARMSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_big_data_sleep, LAYOUT_ACTIVITYBIGDATASLEEP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_body_temperature, LAYOUT_ACTIVITYBODYTEMPERATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinic_list, LAYOUT_ACTIVITYCLINICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_date_period_pick, LAYOUT_ACTIVITYDATEPERIODPICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_charge, LAYOUT_ACTIVITYDEVICECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_charge_detail, LAYOUT_ACTIVITYDEVICECHARGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_log, LAYOUT_ACTIVITYDEVICELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise, LAYOUT_ACTIVITYEXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise_count, LAYOUT_ACTIVITYEXERCISECOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ext_dev, LAYOUT_ACTIVITYEXTDEV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_device_his, LAYOUT_ACTIVITYEXTERNALDEVICEHIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fence_list, LAYOUT_ACTIVITYFENCELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fence_log, LAYOUT_ACTIVITYFENCELOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fence_modify, LAYOUT_ACTIVITYFENCEMODIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_clinics, LAYOUT_ACTIVITYFINDCLINICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foot_print, LAYOUT_ACTIVITYFOOTPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_code, LAYOUT_ACTIVITYFORGETCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_code_success, LAYOUT_ACTIVITYFORGETCODESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd_code, LAYOUT_ACTIVITYFORGETPWDCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_verify_code, LAYOUT_ACTIVITYFORGETVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guarding_add_edit, LAYOUT_ACTIVITYGUARDINGADDEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_remark, LAYOUT_ACTIVITYHEALTHREMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_scater_plot, LAYOUT_ACTIVITYHEARTSCATERPLOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_breath, LAYOUT_ACTIVITYHORIZONTALBREATH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_heart, LAYOUT_ACTIVITYHORIZONTALHEART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_hrt, LAYOUT_ACTIVITYHORIZONTALHRT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_pressure, LAYOUT_ACTIVITYHORIZONTALPRESSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_sdnn, LAYOUT_ACTIVITYHORIZONTALSDNN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_temperature, LAYOUT_ACTIVITYHORIZONTALTEMPERATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hrv, LAYOUT_ACTIVITYHRV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indoor_exercise, LAYOUT_ACTIVITYINDOOREXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_indoor_exercise_finish, LAYOUT_ACTIVITYINDOOREXERCISEFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_code_success, LAYOUT_ACTIVITYINPUTCODESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_search, LAYOUT_ACTIVITYMAINSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_main, LAYOUT_ACTIVITYMALLMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_notice_detail, LAYOUT_ACTIVITYMALLNOTICEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_prod_detail, LAYOUT_ACTIVITYMALLPRODDETAIL);
        // Last entry routed to group one: internal id 50.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_xin_pin, LAYOUT_ACTIVITYMALLXINPIN);
        // First entry routed to group two: internal id 51.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_guardian_list, LAYOUT_ACTIVITYMYGUARDIANLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outdoor_exercise, LAYOUT_ACTIVITYOUTDOOREXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outdoor_exercise_finish, LAYOUT_ACTIVITYOUTDOOREXERCISEFINISH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_polygon_fence_modify, LAYOUT_ACTIVITYPOLYGONFENCEMODIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position, LAYOUT_ACTIVITYPOSITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pupillus_add, LAYOUT_ACTIVITYPUPILLUSADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pupillus_modify, LAYOUT_ACTIVITYPUPILLUSMODIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_code, LAYOUT_ACTIVITYREGISTERCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_code_success, LAYOUT_ACTIVITYREGISTERCODESUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sedentary_remind, LAYOUT_ACTIVITYSEDENTARYREMIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_code, LAYOUT_ACTIVITYSHARECODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_verify_code, LAYOUT_ACTIVITYSMSVERIFYCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos_log, LAYOUT_ACTIVITYSOSLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sos_setting, LAYOUT_ACTIVITYSOSSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tcm_consume_record, LAYOUT_ACTIVITYTCMCONSUMERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tcm_recharge_record, LAYOUT_ACTIVITYTCMRECHARGERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vital_sign_monitoring, LAYOUT_ACTIVITYVITALSIGNMONITORING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_alarm_list, LAYOUT_ACTIVITYWATCHALARMLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_info, LAYOUT_ACTIVITYWATCHINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_main, LAYOUT_ACTIVITYWATCHMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_new_modify, LAYOUT_ACTIVITYWIFINEWMODIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xin_xue_guan_new, LAYOUT_ACTIVITYXINXUEGUANNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_pupillus_activity_qr_code, LAYOUT_ADDPUPILLUSACTIVITYQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_list_item, LAYOUT_ALARMLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_fragment, LAYOUT_BANNERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_sleep_detail_activity, LAYOUT_BIGSLEEPDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big_sleep_his_item, LAYOUT_BIGSLEEPHISITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blood_pressure_history_activity, LAYOUT_BLOODPRESSUREHISTORYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blood_pressure_select, LAYOUT_BLOODPRESSURESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blood_sugar_detail_activity, LAYOUT_BLOODSUGARDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.body_temp_his_item, LAYOUT_BODYTEMPHISITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.body_temperature_detail_new_activity, LAYOUT_BODYTEMPERATUREDETAILNEWACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashier_desk_activity, LAYOUT_CASHIERDESKACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_common_avatar_left, LAYOUT_CHATITEMCOMMONAVATARLEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_common_avatar_right, LAYOUT_CHATITEMCOMMONAVATARRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_common_send_status, LAYOUT_CHATITEMCOMMONSENDSTATUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_common_time, LAYOUT_CHATITEMCOMMONTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_voice_left, LAYOUT_CHATITEMVOICELEFT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_voice_right, LAYOUT_CHATITEMVOICERIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_voice_activity, LAYOUT_CHATVOICEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_voice_conversation_activity, LAYOUT_CHATVOICECONVERSATIONACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_voice_conversation_adapter_item, LAYOUT_CHATVOICECONVERSATIONADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_voice_recording_dialog, LAYOUT_CHATVOICERECORDINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chinese_medicine_heart_activity, LAYOUT_CHINESEMEDICINEHEARTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chinese_medicine_kidney_activity, LAYOUT_CHINESEMEDICINEKIDNEYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinic_list_adapter_item, LAYOUT_CLINICLISTADAPTERITEM);
        // First entry routed to group three: internal id 101.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_data_analysis, LAYOUT_COMMONLAYOUTDATAANALYSIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_layout_data_analysis_new, LAYOUT_COMMONLAYOUTDATAANALYSISNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_web_activity, LAYOUT_COMMONWEBACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_charge_item, LAYOUT_DEVICECHARGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_log_item, LAYOUT_DEVICELOGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eat_pill_prompt_adapter_item, LAYOUT_EATPILLPROMPTADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eat_pill_prompt_list_activity, LAYOUT_EATPILLPROMPTLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eat_pills_prompt_edit_activity, LAYOUT_EATPILLSPROMPTEDITACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ec_fence_edit_dialog, LAYOUT_ECFENCEEDITDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ec_polygon_fence_edit_dialog, LAYOUT_ECPOLYGONFENCEEDITDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ecg_analyze_activity, LAYOUT_ECGANALYZEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ecg_data_play_activity, LAYOUT_ECGDATAPLAYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ecg_record_activity, LAYOUT_ECGRECORDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ecg_record_list_item, LAYOUT_ECGRECORDLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ecg_record_list_item_one_day, LAYOUT_ECGRECORDLISTITEMONEDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_group_detail_manager_activity, LAYOUT_EXERCISEGROUPDETAILMANAGERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_group_detail_member_item, LAYOUT_EXERCISEGROUPDETAILMEMBERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_group_home_activity, LAYOUT_EXERCISEGROUPHOMEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_group_home_item, LAYOUT_EXERCISEGROUPHOMEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_group_invite_member_activity, LAYOUT_EXERCISEGROUPINVITEMEMBERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_group_name_edit_activity, LAYOUT_EXERCISEGROUPNAMEEDITACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_group_rank_activity, LAYOUT_EXERCISEGROUPRANKACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_group_rank_item, LAYOUT_EXERCISEGROUPRANKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_group_search_activity, LAYOUT_EXERCISEGROUPSEARCHACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_group_search_item_detail_activity, LAYOUT_EXERCISEGROUPSEARCHITEMDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_group_search_result_item, LAYOUT_EXERCISEGROUPSEARCHRESULTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fence_list_item, LAYOUT_FENCELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_open_app_activity, LAYOUT_FIRSTOPENAPPACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_open_app_fragment, LAYOUT_FIRSTOPENAPPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indoor_exercise, LAYOUT_FRAGMENTINDOOREXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_fenlei, LAYOUT_FRAGMENTMALLFENLEI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_shouye, LAYOUT_FRAGMENTMALLSHOUYE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_exercise, LAYOUT_FRAGMENTOUTDOOREXERCISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guardian_list_adapter_item, LAYOUT_GUARDIANLISTADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guarding_list_activity, LAYOUT_GUARDINGLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_detail_new_activity, LAYOUT_HEALTHDETAILNEWACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_remark_item, LAYOUT_HEALTHREMARKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heart_rate_history_new_activity, LAYOUT_HEARTRATEHISTORYNEWACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heatlth_remark_add_bp, LAYOUT_HEATLTHREMARKADDBP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity, LAYOUT_HOMEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_function_no_data, LAYOUT_HOMEFUNCTIONNODATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illness_refer_activity, LAYOUT_ILLNESSREFERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illness_refer_adapter, LAYOUT_ILLNESSREFERADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illness_refer_detail_activity, LAYOUT_ILLNESSREFERDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illness_refer_popup_bodyparts, LAYOUT_ILLNESSREFERPOPUPBODYPARTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illness_refer_popup_bodyparts_first_adapter, LAYOUT_ILLNESSREFERPOPUPBODYPARTSFIRSTADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illness_refer_popup_bodyparts_second_adapter, LAYOUT_ILLNESSREFERPOPUPBODYPARTSSECONDADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illness_refer_popup_department, LAYOUT_ILLNESSREFERPOPUPDEPARTMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.illness_refer_popup_department_adapter, LAYOUT_ILLNESSREFERPOPUPDEPARTMENTADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.indoor_location_activity, LAYOUT_INDOORLOCATIONACTIVITY);
        // First entry routed to group four: internal id 151.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_count_inner, LAYOUT_ITEMEXERCISECOUNTINNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_count_outter, LAYOUT_ITEMEXERCISECOUNTOUTTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise_list_pupil, LAYOUT_ITEMEXERCISELISTPUPIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ext_dev_oxygon, LAYOUT_ITEMEXTDEVOXYGON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ext_dev_pressure, LAYOUT_ITEMEXTDEVPRESSURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ext_dev_sugar, LAYOUT_ITEMEXTDEVSUGAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_tcm_order, LAYOUT_ITEMLAYOUTTCMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_fenlei_category, LAYOUT_ITEMMALLFENLEICATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_fenlei_prodlist, LAYOUT_ITEMMALLFENLEIPRODLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_notice_list, LAYOUT_ITEMMALLNOTICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_prod, LAYOUT_ITEMMALLPROD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_shouye_tag1list, LAYOUT_ITEMMALLSHOUYETAG1LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_shouye_tag3list, LAYOUT_ITEMMALLSHOUYETAG3LIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_tag_list, LAYOUT_ITEMMALLTAGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_guardian, LAYOUT_ITEMMYGUARDIAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_list_adapter_new, LAYOUT_ITEMWIFILISTADAPTERNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_detail_activity, LAYOUT_KNOWLEDGEARTICLEDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_detail_comment_item, LAYOUT_KNOWLEDGEARTICLEDETAILCOMMENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_list_fragment, LAYOUT_KNOWLEDGEARTICLELISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_article_list_item, LAYOUT_KNOWLEDGEARTICLELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_home_activity, LAYOUT_KNOWLEDGEHOMEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.knowledge_home_fragment, LAYOUT_KNOWLEDGEHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_alarm_prompt_dialog, LAYOUT_MAINALARMPROMPTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_drawer, LAYOUT_MAINDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_grid_item, LAYOUT_MAINGRIDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_grid_item_add, LAYOUT_MAINGRIDITEMADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_record_activity, LAYOUT_MEALRECORDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_record_group_item, LAYOUT_MEALRECORDGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_record_item, LAYOUT_MEALRECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_pay_result_activity, LAYOUT_MEDICALPAYRESULTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_report_create_activity, LAYOUT_MEDICALREPORTCREATEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_report_list_activity, LAYOUT_MEDICALREPORTLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_report_list_adapter_item, LAYOUT_MEDICALREPORTLISTADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_report_tips_activity, LAYOUT_MEDICALREPORTTIPSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_guardian, LAYOUT_MESSAGEITEMGUARDIAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_sos, LAYOUT_MESSAGEITEMSOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_health_monitor, LAYOUT_MOREHEALTHMONITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_pupil_activity, LAYOUT_MOREPUPILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_pupil_adapter_item, LAYOUT_MOREPUPILADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.near_clinics_activity, LAYOUT_NEARCLINICSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.online_support_activity, LAYOUT_ONLINESUPPORTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_activity, LAYOUT_ORDERDETAILACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_report_list_activity, LAYOUT_OTHERREPORTLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outdoor_exercise_finish_shot_cover, LAYOUT_OUTDOOREXERCISEFINISHSHOTCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_result_activity, LAYOUT_PAYRESULTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_result_wechat_pay_activity, LAYOUT_PAYRESULTWECHATPAYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_data_query_activity, LAYOUT_PLANDATAQUERYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_data_used_detail_adapter, LAYOUT_PLANDATAUSEDDETAILADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_data_used_detail_fragment, LAYOUT_PLANDATAUSEDDETAILFRAGMENT);
        // First entry routed to group five: internal id 201.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_money_used_detail_fragment, LAYOUT_PLANMONEYUSEDDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_voice_used_detail_adapter, LAYOUT_PLANVOICEUSEDDETAILADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_voice_used_detail_fragment, LAYOUT_PLANVOICEUSEDDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_alarm_setting_menu, LAYOUT_POPUPALARMSETTINGMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pupil_health_health_fragment, LAYOUT_PUPILHEALTHHEALTHFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pupil_health_home_activity, LAYOUT_PUPILHEALTHHOMEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pupil_health_life_fragment, LAYOUT_PUPILHEALTHLIFEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pupil_health_safe_fragment, LAYOUT_PUPILHEALTHSAFEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pupil_illness_activity, LAYOUT_PUPILILLNESSACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pupil_info, LAYOUT_PUPILINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_scan, LAYOUT_QRSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_center_activity, LAYOUT_RECHARGECENTERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_center_adapter_item, LAYOUT_RECHARGECENTERADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_data_plan_activity, LAYOUT_RECHARGEDATAPLANACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_data_plan_adapter_item, LAYOUT_RECHARGEDATAPLANADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_edit_iccid_activity, LAYOUT_RECHARGEEDITICCIDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_record_activity, LAYOUT_RECHARGERECORDACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_record_adapter_item, LAYOUT_RECHARGERECORDADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_mall_activity, LAYOUT_SHOPPINGMALLACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_edit_text, LAYOUT_SINGLEEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_select_edit, LAYOUT_SINGLESELECTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_select_edit_adapter_item, LAYOUT_SINGLESELECTEDITADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_history_activity, LAYOUT_SPORTHISTORYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_stop_edit_activity, LAYOUT_TIMESTOPEDITACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_stop_list_activity, LAYOUT_TIMESTOPLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_stop_list_item, LAYOUT_TIMESTOPLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_info, LAYOUT_USERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.watch_alarm_list_item, LAYOUT_WATCHALARMLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wheel_date_stop_time_dialog, LAYOUT_WHEELDATESTOPTIMEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_list_activity, LAYOUT_WIFILISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_list_adapter_item, LAYOUT_WIFILISTADAPTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wifi_search_list_activity, LAYOUT_WIFISEARCHLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhongyi_qushi_activity, LAYOUT_ZHONGYIQUSHIACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhongyi_qushi_assess_norm, LAYOUT_ZHONGYIQUSHIASSESSNORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhongyi_qushi_assess_result, LAYOUT_ZHONGYIQUSHIASSESSRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhongyi_qushi_heart_fragment, LAYOUT_ZHONGYIQUSHIHEARTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhongyi_qushi_kidney_fragment, LAYOUT_ZHONGYIQUSHIKIDNEYFRAGMENT);
        // Final entry, internal id 239. A layout missing from this block gets 0 from the lookup,
        // and getDataBinder then returns null for it without reading the tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zhongyi_qushi_liver_fragment, LAYOUT_ZHONGYIQUSHILIVERFRAGMENT);
    }

    /**
     * Builds the binding for a single root view. It looks up the layout's internal id, rejects a
     * view with no tag, and hands off to the group method for the id's block of 50. That method
     * either returns a new binding or throws on a wrong tag. The result is null only when the
     * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key that was never put, for example a layout with no
        // entry in the static block above.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Every stored internal id is 1 or more, so this test separates known layouts from unknown
        // ones.
        if(localizedLayoutId > 0) {
            // The tag is read once, here, and passed to the group method. That method then
            // compares it against the one string its case expects.
            final Object tag = view.getTag();
            if(tag == null) {
                // An untagged view fails here with RuntimeException. A view whose tag is present
                // but wrong fails later with IllegalArgumentException from the group method.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits ids into blocks of 50. Worked example: id 1 gives 0/50 = 0,
            // id 50 gives 49/50 = 0, id 51 gives 50/50 = 1, and id 239 gives 238/50 = 4.
            // Subtracting 1 first keeps each multiple of 50 in the block that ends with it.
            switch((localizedLayoutId-1) / 50) {
                case 0: {
                    // Ids 1 to 50.
                    return bindLayoutGroup1(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Ids 51 to 100.
                    return bindLayoutGroup2(component, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Ids 101 to 150.
                    return bindLayoutGroup3(component, view, localizedLayoutId, tag);
                }
                case 3: {
                    // Ids 151 to 200.
                    return bindLayoutGroup4(component, view, localizedLayoutId, tag);
                }
                case 4: {
                    // Ids 201 to 239.
                    return bindLayoutGroup5(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the lookup gives 0. The switch above covers quotients 0 to 4, and every
        // stored id from 1 to 239 falls in that range.
        return null;
    }

    /**
     * Multi-view overload of getDataBinder, called with an array of root views. It returns null
     * for a null or empty array and throws if the first view has no tag. Its switch has no cases,
     * so every call that gets past the tag check returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard runs before views[0] is read below, so neither a null nor an empty array
        // reaches that index.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view method, so an unknown layoutId gives 0 here as
        // well.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the tags of the other views in the array are
            // never read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view method, a missing tag throws RuntimeException even though
                // no binding would be built afterwards.
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no case labels, so control always falls through to the null return.
            switch(localizedLayoutId) {
            }
        }
        // Returned for an unknown layout, for a known layout whose first view has a tag, and for
        // an empty or null array.
        return null;
    }

    /**
     * Turns a tag string back into the R.layout field value it was registered with. The tag must
     * be in the exact "layout/<name>_0" form stored in InnerLayoutIdLookup. Unknown and null tags
     * both give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key and none is stored, so the lookup alone would also end in 0.
        // This test returns that 0 before InnerLayoutIdLookup is touched.
        if (tag == null) {
            return 0;
        }
        // The first access here loads InnerLayoutIdLookup and runs its static block. Matching uses
        // String equals and hashCode, so case and the "_0" suffix must match exactly.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing key gives a null Integer, which the ternary turns into 0 rather than unboxing
        // it. A present key is unboxed to its int value.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for the given id in InnerBrLookup. Only id 0 is stored, and it maps
     * to "_all". Any other id, for example 3, gives null because SparseArray.get returns null for
     * a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list on each call, holding one new mapper from the library's baseAdapters
     * package. That class has the same simple name as this one, so it must be written with its
     * full package name to avoid naming this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single element added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the id-to-name table used by convertBrIdToString. The JVM runs its static block
     * the first time sKeys is read, so the table is built on the first call of that method.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 2, of which the static block uses one slot.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            // Key 0 is the only entry; every other key reads back as null.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder for the tag-to-layout table used by getLayoutId. Keeping it in its own nested class
     * means the 239 string keys are built on the first getLayoutId call, not when
     * DataBinderMapperImpl is loaded.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity hint of 239 matches the number of puts below.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(239);

        static {
            // Each key is the same tag string the matching bindLayoutGroup case compares against,
            // and each value is the R.layout field that INTERNAL_LAYOUT_ID_LOOKUP maps to an
            // internal id. Worked example: "layout/activity_add_clinic_0" gives
            // R.layout.activity_add_clinic, which maps to 1, which routes to bindLayoutGroup1 and
            // EditFormBindingImpl.
            sKeys.put("layout/activity_add_clinic_0", R.layout.activity_add_clinic);
            sKeys.put("layout/activity_add_pupil_0", R.layout.activity_add_pupil);
            sKeys.put("layout/activity_add_pupil_main_0", R.layout.activity_add_pupil_main);
            sKeys.put("layout/activity_add_pupil_with_code_0", R.layout.activity_add_pupil_with_code);
            sKeys.put("layout/activity_alarm_clock_edit_0", R.layout.activity_alarm_clock_edit);
            sKeys.put("layout/activity_alarm_list_0", R.layout.activity_alarm_list);
            sKeys.put("layout/activity_alarm_prompt_guardian_0", R.layout.activity_alarm_prompt_guardian);
            sKeys.put("layout/activity_alarm_set_0", R.layout.activity_alarm_set);
            sKeys.put("layout/activity_big_data_sleep_0", R.layout.activity_big_data_sleep);
            sKeys.put("layout/activity_body_temperature_0", R.layout.activity_body_temperature);
            sKeys.put("layout/activity_cancel_account_0", R.layout.activity_cancel_account);
            sKeys.put("layout/activity_clinic_list_0", R.layout.activity_clinic_list);
            sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
            sKeys.put("layout/activity_date_period_pick_0", R.layout.activity_date_period_pick);
            sKeys.put("layout/activity_device_charge_0", R.layout.activity_device_charge);
            sKeys.put("layout/activity_device_charge_detail_0", R.layout.activity_device_charge_detail);
            sKeys.put("layout/activity_device_log_0", R.layout.activity_device_log);
            sKeys.put("layout/activity_exercise_0", R.layout.activity_exercise);
            sKeys.put("layout/activity_exercise_count_0", R.layout.activity_exercise_count);
            sKeys.put("layout/activity_ext_dev_0", R.layout.activity_ext_dev);
            sKeys.put("layout/activity_external_device_his_0", R.layout.activity_external_device_his);
            sKeys.put("layout/activity_fence_list_0", R.layout.activity_fence_list);
            sKeys.put("layout/activity_fence_log_0", R.layout.activity_fence_log);
            sKeys.put("layout/activity_fence_modify_0", R.layout.activity_fence_modify);
            sKeys.put("layout/activity_find_clinics_0", R.layout.activity_find_clinics);
            sKeys.put("layout/activity_foot_print_0", R.layout.activity_foot_print);
            sKeys.put("layout/activity_forget_code_0", R.layout.activity_forget_code);
            sKeys.put("layout/activity_forget_code_success_0", R.layout.activity_forget_code_success);
            sKeys.put("layout/activity_forget_pwd_code_0", R.layout.activity_forget_pwd_code);
            sKeys.put("layout/activity_forget_verify_code_0", R.layout.activity_forget_verify_code);
            sKeys.put("layout/activity_guarding_add_edit_0", R.layout.activity_guarding_add_edit);
            sKeys.put("layout/activity_health_remark_0", R.layout.activity_health_remark);
            sKeys.put("layout/activity_heart_scater_plot_0", R.layout.activity_heart_scater_plot);
            sKeys.put("layout/activity_horizontal_breath_0", R.layout.activity_horizontal_breath);
            sKeys.put("layout/activity_horizontal_heart_0", R.layout.activity_horizontal_heart);
            sKeys.put("layout/activity_horizontal_hrt_0", R.layout.activity_horizontal_hrt);
            sKeys.put("layout/activity_horizontal_pressure_0", R.layout.activity_horizontal_pressure);
            sKeys.put("layout/activity_horizontal_sdnn_0", R.layout.activity_horizontal_sdnn);
            sKeys.put("layout/activity_horizontal_temperature_0", R.layout.activity_horizontal_temperature);
            // Round-trip example: "layout/activity_hrv_0" gives R.layout.activity_hrv here; the
            // internal table turns that into 40, and case 40 accepts the same string and builds
            // MessageDetailBindingImpl.
            sKeys.put("layout/activity_hrv_0", R.layout.activity_hrv);
            sKeys.put("layout/activity_indoor_exercise_0", R.layout.activity_indoor_exercise);
            sKeys.put("layout/activity_indoor_exercise_finish_0", R.layout.activity_indoor_exercise_finish);
            sKeys.put("layout/activity_input_code_success_0", R.layout.activity_input_code_success);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_main_search_0", R.layout.activity_main_search);
            sKeys.put("layout/activity_mall_main_0", R.layout.activity_mall_main);
            sKeys.put("layout/activity_mall_notice_detail_0", R.layout.activity_mall_notice_detail);
            sKeys.put("layout/activity_mall_prod_detail_0", R.layout.activity_mall_prod_detail);
            // The last tag whose layout falls in group one, internal id 50.
            sKeys.put("layout/activity_mall_xin_pin_0", R.layout.activity_mall_xin_pin);
            // The first tag whose layout falls in group two, internal id 51.
            sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
            sKeys.put("layout/activity_my_guardian_list_0", R.layout.activity_my_guardian_list);
            sKeys.put("layout/activity_outdoor_exercise_0", R.layout.activity_outdoor_exercise);
            sKeys.put("layout/activity_outdoor_exercise_finish_0", R.layout.activity_outdoor_exercise_finish);
            sKeys.put("layout/activity_polygon_fence_modify_0", R.layout.activity_polygon_fence_modify);
            sKeys.put("layout/activity_position_0", R.layout.activity_position);
            sKeys.put("layout/activity_pupillus_add_0", R.layout.activity_pupillus_add);
            sKeys.put("layout/activity_pupillus_modify_0", R.layout.activity_pupillus_modify);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_register_code_0", R.layout.activity_register_code);
            sKeys.put("layout/activity_register_code_success_0", R.layout.activity_register_code_success);
            sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
            sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
            sKeys.put("layout/activity_sedentary_remind_0", R.layout.activity_sedentary_remind);
            sKeys.put("layout/activity_share_code_0", R.layout.activity_share_code);
            sKeys.put("layout/activity_sms_verify_code_0", R.layout.activity_sms_verify_code);
            sKeys.put("layout/activity_sos_log_0", R.layout.activity_sos_log);
            sKeys.put("layout/activity_sos_setting_0", R.layout.activity_sos_setting);
            sKeys.put("layout/activity_tcm_consume_record_0", R.layout.activity_tcm_consume_record);
            sKeys.put("layout/activity_tcm_recharge_record_0", R.layout.activity_tcm_recharge_record);
            sKeys.put("layout/activity_vital_sign_monitoring_0", R.layout.activity_vital_sign_monitoring);
            sKeys.put("layout/activity_watch_alarm_list_0", R.layout.activity_watch_alarm_list);
            sKeys.put("layout/activity_watch_info_0", R.layout.activity_watch_info);
            sKeys.put("layout/activity_watch_main_0", R.layout.activity_watch_main);
            sKeys.put("layout/activity_wifi_new_modify_0", R.layout.activity_wifi_new_modify);
            sKeys.put("layout/activity_xin_xue_guan_new_0", R.layout.activity_xin_xue_guan_new);
            sKeys.put("layout/add_pupillus_activity_qr_code_0", R.layout.add_pupillus_activity_qr_code);
            sKeys.put("layout/alarm_list_item_0", R.layout.alarm_list_item);
            sKeys.put("layout/banner_fragment_0", R.layout.banner_fragment);
            sKeys.put("layout/big_sleep_detail_activity_0", R.layout.big_sleep_detail_activity);
            sKeys.put("layout/big_sleep_his_item_0", R.layout.big_sleep_his_item);
            sKeys.put("layout/blood_pressure_history_activity_0", R.layout.blood_pressure_history_activity);
            sKeys.put("layout/blood_pressure_select_0", R.layout.blood_pressure_select);
            sKeys.put("layout/blood_sugar_detail_activity_0", R.layout.blood_sugar_detail_activity);
            sKeys.put("layout/body_temp_his_item_0", R.layout.body_temp_his_item);
            sKeys.put("layout/body_temperature_detail_new_activity_0", R.layout.body_temperature_detail_new_activity);
            sKeys.put("layout/cashier_desk_activity_0", R.layout.cashier_desk_activity);
            sKeys.put("layout/chat_item_common_avatar_left_0", R.layout.chat_item_common_avatar_left);
            sKeys.put("layout/chat_item_common_avatar_right_0", R.layout.chat_item_common_avatar_right);
            sKeys.put("layout/chat_item_common_send_status_0", R.layout.chat_item_common_send_status);
            sKeys.put("layout/chat_item_common_time_0", R.layout.chat_item_common_time);
            sKeys.put("layout/chat_item_voice_left_0", R.layout.chat_item_voice_left);
            sKeys.put("layout/chat_item_voice_right_0", R.layout.chat_item_voice_right);
            sKeys.put("layout/chat_voice_activity_0", R.layout.chat_voice_activity);
            sKeys.put("layout/chat_voice_conversation_activity_0", R.layout.chat_voice_conversation_activity);
            sKeys.put("layout/chat_voice_conversation_adapter_item_0", R.layout.chat_voice_conversation_adapter_item);
            sKeys.put("layout/chat_voice_recording_dialog_0", R.layout.chat_voice_recording_dialog);
            sKeys.put("layout/chinese_medicine_heart_activity_0", R.layout.chinese_medicine_heart_activity);
            sKeys.put("layout/chinese_medicine_kidney_activity_0", R.layout.chinese_medicine_kidney_activity);
            sKeys.put("layout/clinic_list_adapter_item_0", R.layout.clinic_list_adapter_item);
            sKeys.put("layout/common_layout_data_analysis_0", R.layout.common_layout_data_analysis);
            sKeys.put("layout/common_layout_data_analysis_new_0", R.layout.common_layout_data_analysis_new);
            sKeys.put("layout/common_web_activity_0", R.layout.common_web_activity);
            sKeys.put("layout/device_charge_item_0", R.layout.device_charge_item);
            sKeys.put("layout/device_log_item_0", R.layout.device_log_item);
            sKeys.put("layout/eat_pill_prompt_adapter_item_0", R.layout.eat_pill_prompt_adapter_item);
            sKeys.put("layout/eat_pill_prompt_list_activity_0", R.layout.eat_pill_prompt_list_activity);
            sKeys.put("layout/eat_pills_prompt_edit_activity_0", R.layout.eat_pills_prompt_edit_activity);
            sKeys.put("layout/ec_fence_edit_dialog_0", R.layout.ec_fence_edit_dialog);
            sKeys.put("layout/ec_polygon_fence_edit_dialog_0", R.layout.ec_polygon_fence_edit_dialog);
            sKeys.put("layout/ecg_analyze_activity_0", R.layout.ecg_analyze_activity);
            sKeys.put("layout/ecg_data_play_activity_0", R.layout.ecg_data_play_activity);
            sKeys.put("layout/ecg_record_activity_0", R.layout.ecg_record_activity);
            sKeys.put("layout/ecg_record_list_item_0", R.layout.ecg_record_list_item);
            sKeys.put("layout/ecg_record_list_item_one_day_0", R.layout.ecg_record_list_item_one_day);
            sKeys.put("layout/exercise_group_detail_manager_activity_0", R.layout.exercise_group_detail_manager_activity);
            sKeys.put("layout/exercise_group_detail_member_item_0", R.layout.exercise_group_detail_member_item);
            sKeys.put("layout/exercise_group_home_activity_0", R.layout.exercise_group_home_activity);
            sKeys.put("layout/exercise_group_home_item_0", R.layout.exercise_group_home_item);
            sKeys.put("layout/exercise_group_invite_member_activity_0", R.layout.exercise_group_invite_member_activity);
            sKeys.put("layout/exercise_group_name_edit_activity_0", R.layout.exercise_group_name_edit_activity);
            sKeys.put("layout/exercise_group_rank_activity_0", R.layout.exercise_group_rank_activity);
            sKeys.put("layout/exercise_group_rank_item_0", R.layout.exercise_group_rank_item);
            sKeys.put("layout/exercise_group_search_activity_0", R.layout.exercise_group_search_activity);
            sKeys.put("layout/exercise_group_search_item_detail_activity_0", R.layout.exercise_group_search_item_detail_activity);
            sKeys.put("layout/exercise_group_search_result_item_0", R.layout.exercise_group_search_result_item);
            sKeys.put("layout/fence_list_item_0", R.layout.fence_list_item);
            sKeys.put("layout/first_open_app_activity_0", R.layout.first_open_app_activity);
            sKeys.put("layout/first_open_app_fragment_0", R.layout.first_open_app_fragment);
            sKeys.put("layout/fragment_indoor_exercise_0", R.layout.fragment_indoor_exercise);
            sKeys.put("layout/fragment_mall_fenlei_0", R.layout.fragment_mall_fenlei);
            sKeys.put("layout/fragment_mall_shouye_0", R.layout.fragment_mall_shouye);
            sKeys.put("layout/fragment_outdoor_exercise_0", R.layout.fragment_outdoor_exercise);
            sKeys.put("layout/guardian_list_adapter_item_0", R.layout.guardian_list_adapter_item);
            sKeys.put("layout/guarding_list_activity_0", R.layout.guarding_list_activity);
            sKeys.put("layout/health_detail_new_activity_0", R.layout.health_detail_new_activity);
            sKeys.put("layout/health_remark_item_0", R.layout.health_remark_item);
            sKeys.put("layout/heart_rate_history_new_activity_0", R.layout.heart_rate_history_new_activity);
            // The key keeps the spelling "heatlth", as in the case for internal id 139, so the two
            // stay in step; "layout/health_remark_add_bp_0" gives 0 here.
            sKeys.put("layout/heatlth_remark_add_bp_0", R.layout.heatlth_remark_add_bp);
            sKeys.put("layout/home_activity_0", R.layout.home_activity);
            sKeys.put("layout/home_function_no_data_0", R.layout.home_function_no_data);
            sKeys.put("layout/illness_refer_activity_0", R.layout.illness_refer_activity);
            sKeys.put("layout/illness_refer_adapter_0", R.layout.illness_refer_adapter);
            sKeys.put("layout/illness_refer_detail_activity_0", R.layout.illness_refer_detail_activity);
            sKeys.put("layout/illness_refer_popup_bodyparts_0", R.layout.illness_refer_popup_bodyparts);
            sKeys.put("layout/illness_refer_popup_bodyparts_first_adapter_0", R.layout.illness_refer_popup_bodyparts_first_adapter);
            sKeys.put("layout/illness_refer_popup_bodyparts_second_adapter_0", R.layout.illness_refer_popup_bodyparts_second_adapter);
            sKeys.put("layout/illness_refer_popup_department_0", R.layout.illness_refer_popup_department);
            sKeys.put("layout/illness_refer_popup_department_adapter_0", R.layout.illness_refer_popup_department_adapter);
            sKeys.put("layout/indoor_location_activity_0", R.layout.indoor_location_activity);
            sKeys.put("layout/item_exercise_count_inner_0", R.layout.item_exercise_count_inner);
            sKeys.put("layout/item_exercise_count_outter_0", R.layout.item_exercise_count_outter);
            sKeys.put("layout/item_exercise_list_pupil_0", R.layout.item_exercise_list_pupil);
            sKeys.put("layout/item_ext_dev_oxygon_0", R.layout.item_ext_dev_oxygon);
            sKeys.put("layout/item_ext_dev_pressure_0", R.layout.item_ext_dev_pressure);
            sKeys.put("layout/item_ext_dev_sugar_0", R.layout.item_ext_dev_sugar);
            sKeys.put("layout/item_layout_tcm_order_0", R.layout.item_layout_tcm_order);
            sKeys.put("layout/item_mall_fenlei_category_0", R.layout.item_mall_fenlei_category);
            sKeys.put("layout/item_mall_fenlei_prodlist_0", R.layout.item_mall_fenlei_prodlist);
            sKeys.put("layout/item_mall_notice_list_0", R.layout.item_mall_notice_list);
            sKeys.put("layout/item_mall_prod_0", R.layout.item_mall_prod);
            sKeys.put("layout/item_mall_shouye_tag1list_0", R.layout.item_mall_shouye_tag1list);
            sKeys.put("layout/item_mall_shouye_tag3list_0", R.layout.item_mall_shouye_tag3list);
            sKeys.put("layout/item_mall_tag_list_0", R.layout.item_mall_tag_list);
            sKeys.put("layout/item_my_guardian_0", R.layout.item_my_guardian);
            sKeys.put("layout/item_wifi_list_adapter_new_0", R.layout.item_wifi_list_adapter_new);
            sKeys.put("layout/knowledge_article_detail_activity_0", R.layout.knowledge_article_detail_activity);
            sKeys.put("layout/knowledge_article_detail_comment_item_0", R.layout.knowledge_article_detail_comment_item);
            sKeys.put("layout/knowledge_article_list_fragment_0", R.layout.knowledge_article_list_fragment);
            sKeys.put("layout/knowledge_article_list_item_0", R.layout.knowledge_article_list_item);
            sKeys.put("layout/knowledge_home_activity_0", R.layout.knowledge_home_activity);
            sKeys.put("layout/knowledge_home_fragment_0", R.layout.knowledge_home_fragment);
            sKeys.put("layout/main_alarm_prompt_dialog_0", R.layout.main_alarm_prompt_dialog);
            sKeys.put("layout/main_drawer_0", R.layout.main_drawer);
            sKeys.put("layout/main_grid_item_0", R.layout.main_grid_item);
            sKeys.put("layout/main_grid_item_add_0", R.layout.main_grid_item_add);
            sKeys.put("layout/meal_record_activity_0", R.layout.meal_record_activity);
            sKeys.put("layout/meal_record_group_item_0", R.layout.meal_record_group_item);
            sKeys.put("layout/meal_record_item_0", R.layout.meal_record_item);
            sKeys.put("layout/medical_pay_result_activity_0", R.layout.medical_pay_result_activity);
            sKeys.put("layout/medical_report_create_activity_0", R.layout.medical_report_create_activity);
            sKeys.put("layout/medical_report_list_activity_0", R.layout.medical_report_list_activity);
            sKeys.put("layout/medical_report_list_adapter_item_0", R.layout.medical_report_list_adapter_item);
            sKeys.put("layout/medical_report_tips_activity_0", R.layout.medical_report_tips_activity);
            sKeys.put("layout/message_item_0", R.layout.message_item);
            sKeys.put("layout/message_item_guardian_0", R.layout.message_item_guardian);
            sKeys.put("layout/message_item_sos_0", R.layout.message_item_sos);
            sKeys.put("layout/more_health_monitor_0", R.layout.more_health_monitor);
            sKeys.put("layout/more_pupil_activity_0", R.layout.more_pupil_activity);
            sKeys.put("layout/more_pupil_adapter_item_0", R.layout.more_pupil_adapter_item);
            sKeys.put("layout/near_clinics_activity_0", R.layout.near_clinics_activity);
            sKeys.put("layout/online_support_activity_0", R.layout.online_support_activity);
            sKeys.put("layout/order_detail_activity_0", R.layout.order_detail_activity);
            sKeys.put("layout/other_report_list_activity_0", R.layout.other_report_list_activity);
            sKeys.put("layout/outdoor_exercise_finish_shot_cover_0", R.layout.outdoor_exercise_finish_shot_cover);
            sKeys.put("layout/pay_result_activity_0", R.layout.pay_result_activity);
            sKeys.put("layout/pay_result_wechat_pay_activity_0", R.layout.pay_result_wechat_pay_activity);
            sKeys.put("layout/plan_data_query_activity_0", R.layout.plan_data_query_activity);
            sKeys.put("layout/plan_data_used_detail_adapter_0", R.layout.plan_data_used_detail_adapter);
            sKeys.put("layout/plan_data_used_detail_fragment_0", R.layout.plan_data_used_detail_fragment);
            sKeys.put("layout/plan_money_used_detail_fragment_0", R.layout.plan_money_used_detail_fragment);
            sKeys.put("layout/plan_voice_used_detail_adapter_0", R.layout.plan_voice_used_detail_adapter);
            sKeys.put("layout/plan_voice_used_detail_fragment_0", R.layout.plan_voice_used_detail_fragment);
            sKeys.put("layout/popup_alarm_setting_menu_0", R.layout.popup_alarm_setting_menu);
            sKeys.put("layout/pupil_health_health_fragment_0", R.layout.pupil_health_health_fragment);
            sKeys.put("layout/pupil_health_home_activity_0", R.layout.pupil_health_home_activity);
            sKeys.put("layout/pupil_health_life_fragment_0", R.layout.pupil_health_life_fragment);
            sKeys.put("layout/pupil_health_safe_fragment_0", R.layout.pupil_health_safe_fragment);
            sKeys.put("layout/pupil_illness_activity_0", R.layout.pupil_illness_activity);
            sKeys.put("layout/pupil_info_0", R.layout.pupil_info);
            sKeys.put("layout/qr_scan_0", R.layout.qr_scan);
            sKeys.put("layout/recharge_center_activity_0", R.layout.recharge_center_activity);
            sKeys.put("layout/recharge_center_adapter_item_0", R.layout.recharge_center_adapter_item);
            sKeys.put("layout/recharge_data_plan_activity_0", R.layout.recharge_data_plan_activity);
            sKeys.put("layout/recharge_data_plan_adapter_item_0", R.layout.recharge_data_plan_adapter_item);
            sKeys.put("layout/recharge_edit_iccid_activity_0", R.layout.recharge_edit_iccid_activity);
            sKeys.put("layout/recharge_record_activity_0", R.layout.recharge_record_activity);
            sKeys.put("layout/recharge_record_adapter_item_0", R.layout.recharge_record_adapter_item);
            sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
            sKeys.put("layout/shopping_mall_activity_0", R.layout.shopping_mall_activity);
            sKeys.put("layout/single_edit_text_0", R.layout.single_edit_text);
            sKeys.put("layout/single_select_edit_0", R.layout.single_select_edit);
            sKeys.put("layout/single_select_edit_adapter_item_0", R.layout.single_select_edit_adapter_item);
            sKeys.put("layout/sport_history_activity_0", R.layout.sport_history_activity);
            sKeys.put("layout/time_stop_edit_activity_0", R.layout.time_stop_edit_activity);
            sKeys.put("layout/time_stop_list_activity_0", R.layout.time_stop_list_activity);
            sKeys.put("layout/time_stop_list_item_0", R.layout.time_stop_list_item);
            sKeys.put("layout/user_info_0", R.layout.user_info);
            sKeys.put("layout/watch_alarm_list_item_0", R.layout.watch_alarm_list_item);
            sKeys.put("layout/wheel_date_stop_time_dialog_0", R.layout.wheel_date_stop_time_dialog);
            sKeys.put("layout/wifi_list_activity_0", R.layout.wifi_list_activity);
            sKeys.put("layout/wifi_list_adapter_item_0", R.layout.wifi_list_adapter_item);
            sKeys.put("layout/wifi_search_list_activity_0", R.layout.wifi_search_list_activity);
            sKeys.put("layout/zhongyi_qushi_activity_0", R.layout.zhongyi_qushi_activity);
            sKeys.put("layout/zhongyi_qushi_assess_norm_0", R.layout.zhongyi_qushi_assess_norm);
            sKeys.put("layout/zhongyi_qushi_assess_result_0", R.layout.zhongyi_qushi_assess_result);
            sKeys.put("layout/zhongyi_qushi_heart_fragment_0", R.layout.zhongyi_qushi_heart_fragment);
            sKeys.put("layout/zhongyi_qushi_kidney_fragment_0", R.layout.zhongyi_qushi_kidney_fragment);
            // Last of the 239 entries. Adding a layout needs a key here as well as an entry in
            // INTERNAL_LAYOUT_ID_LOOKUP and a case; without this key getLayoutId returns 0 for the
            // new tag.
            sKeys.put("layout/zhongyi_qushi_liver_fragment_0", R.layout.zhongyi_qushi_liver_fragment);
        }
    }
}
