/*
 * Shows the reader settings screen. On start it reads the stored line spacing, page-turn type,
 * volume-key flag and night flag from ReadConfig and highlights or checks the matching controls.
 * It then writes each user change back to ReadConfig and reports it through UmengUtils. Line
 * spacing and page type each form a single-choice group of text views. The fields lineSpacingView
 * and pageTypeView remember the highlighted member of each group, so every click first
 * un-highlights that view and then highlights the clicked one. The information board button opens
 * a dialog, and closing it refreshes the view model's screenOffTime binding.
 */
package com.priritor.baiwancangshu.ui.read;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityReadSettingBinding;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.dialog.InformationBoardDialog;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.ReadSettingViewModel;

public class ReadSettingActivity extends BaseActivity<ActivityReadSettingBinding, ReadSettingViewModel> implements View.OnClickListener {
    /**
     * Currently highlighted member of each choice group. Only the two setChecked helpers set
     * these, and only when called with true; onClick reads them to clear the old highlight.
     */
    TextView lineSpacingView,pageTypeView;
    @Override
    public ReadSettingViewModel newViewModel() {
        return new ReadSettingViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_read_setting;
    }

    @Override
    protected void initView() {
        setTitleTv("阅读设置");
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        // Exact float comparison works because onClick stores exactly these five literals. A
        // stored value that matches none of them highlights no spacing view and leaves
        // lineSpacingView unset.
        float lineSpacing = ReadConfig.getLineSpacing();
        if (lineSpacing == 1.3f) {
            setCheckedLineSpacingView(dataBinding.tvLineSpacing0, true);
        } else if (lineSpacing == 1.45f) {
            setCheckedLineSpacingView(dataBinding.tvLineSpacing1, true);
        } else if (lineSpacing == 1.6f) {
            setCheckedLineSpacingView(dataBinding.tvLineSpacing2, true);
        } else if (lineSpacing == 1.85f) {
            setCheckedLineSpacingView(dataBinding.tvLineSpacing3, true);
        } else if (lineSpacing == 2.0f) {
            setCheckedLineSpacingView(dataBinding.tvLineSpacing4, true);
        }
        // Stored page type numbers do not follow view order: type 1 is shown by tvPageType2 and
        // type 2 by tvPageType1, matching what onClick writes for those views. Any other number
        // highlights nothing.
        switch (ReadConfig.getPageType()) {

            case 0:
                setCheckedPageTypeView(dataBinding.tvPageType0,true);
                break;
            case 1:  //左右拖动
                setCheckedPageTypeView(dataBinding.tvPageType2,true);
                break;
            case 2:  //仿真翻页
                setCheckedPageTypeView(dataBinding.tvPageType1,true);
                break;
            case 3:  //上下拖动
                setCheckedPageTypeView(dataBinding.tvPageType3,true);
                break;
            case 4:  //滚屏
                setCheckedPageTypeView(dataBinding.tvPageType4,true);
                break;
        }
        // The stored value is applied before the listener is attached, so restoring the state
        // neither writes it back nor sends an analytics event; the night switch below follows the
        // same order.
        dataBinding.switchVolume.setChecked(ReadConfig.isVolume());
        dataBinding.switchVolume.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UmengUtils.volumeOnClick(context);
                ReadConfig.setIsVolume(isChecked);
            }
        });
        dataBinding.switchNight.setChecked(ReadConfig.isNight());
        dataBinding.switchNight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ReadConfig.setIsNight(isChecked);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_line_spacing_0:
                // Clearing the previous selection before highlighting v matters, because
                // highlighting v also makes it the new lineSpacingView. The clicked view's own
                // label text is what gets reported.
                setCheckedLineSpacingView(lineSpacingView, false);
                setCheckedLineSpacingView(((TextView) v), true);
                ReadConfig.setLineSpacing(1.3f);
                UmengUtils.settingLineOnClick(context, ((TextView) v).getText().toString());
                break;
            case R.id.tv_line_spacing_1:
                setCheckedLineSpacingView(lineSpacingView, false);
                setCheckedLineSpacingView(((TextView) v), true);
                ReadConfig.setLineSpacing(1.45f);
                UmengUtils.settingLineOnClick(context, ((TextView) v).getText().toString());
                break;
            case R.id.tv_line_spacing_2:
                setCheckedLineSpacingView(lineSpacingView, false);
                setCheckedLineSpacingView(((TextView) v), true);
                ReadConfig.setLineSpacing(1.6f);
                UmengUtils.settingLineOnClick(context, ((TextView) v).getText().toString());
                break;
            case R.id.tv_line_spacing_3:
                setCheckedLineSpacingView(lineSpacingView, false);
                setCheckedLineSpacingView(((TextView) v), true);
                ReadConfig.setLineSpacing(1.85f);
                UmengUtils.settingLineOnClick(context, ((TextView) v).getText().toString());
                break;
            case R.id.tv_line_spacing_4:
                setCheckedLineSpacingView(lineSpacingView, false);
                setCheckedLineSpacingView(((TextView) v), true);
                ReadConfig.setLineSpacing(2.0f);
                UmengUtils.settingLineOnClick(context, ((TextView) v).getText().toString());
                break;
            // Each page type click sends the same label through two analytics calls. Views 1 and 2
            // store types 2 and 1, the same crossed mapping that initView reads back.
            case R.id.tv_page_type_0:
                setCheckedPageTypeView(pageTypeView, false);
                setCheckedPageTypeView(((TextView) v), true);
                ReadConfig.setPageType(0);
                UmengUtils.pageTypeOnClick(v.getContext(), "无");
                UmengUtils.settingPageTypeOnClick(context,"无");
                break;
            case R.id.tv_page_type_1:
                setCheckedPageTypeView(pageTypeView, false);
                setCheckedPageTypeView(((TextView) v), true);
                ReadConfig.setPageType(2);
                UmengUtils.pageTypeOnClick(v.getContext(), "仿真翻页");
                UmengUtils.settingPageTypeOnClick( v.getContext(),"仿真翻页");
                break;
            case R.id.tv_page_type_2:
                setCheckedPageTypeView(pageTypeView, false);
                setCheckedPageTypeView(((TextView) v), true);
                ReadConfig.setPageType(1);
                UmengUtils.pageTypeOnClick(v.getContext(), "左右拖动");
                UmengUtils.settingPageTypeOnClick(v.getContext(),"左右拖动");
                break;
            case R.id.tv_page_type_3:
                setCheckedPageTypeView(pageTypeView, false);
                setCheckedPageTypeView(((TextView) v), true);
                ReadConfig.setPageType(3);
                UmengUtils.pageTypeOnClick(v.getContext(), "上下拖动" );
                UmengUtils.settingPageTypeOnClick(v.getContext(), "上下拖动");
                break;
            case R.id.tv_page_type_4:
                setCheckedPageTypeView(pageTypeView, false);
                setCheckedPageTypeView(((TextView) v), true);
                ReadConfig.setPageType(4);
                UmengUtils.pageTypeOnClick(v.getContext(), "滚屏");
                UmengUtils.settingPageTypeOnClick(v.getContext(), "滚屏");
                break;
            case R.id.bt_information_board:
                // The anonymous subclass overrides dismiss so that, once the dialog closes, views
                // bound to screenOffTime re-read it from the view model.
                new InformationBoardDialog(context) {
                    @Override
                    public void dismiss() {
                        super.dismiss();
                        viewModel.notifyPropertyChanged(BR.screenOffTime);
                    }
                }.show();
                break;
        }
    }

    /**
     * A checked view gets white text on the theme color. An unchecked view gets theme-colored text
     * and background resource 0, which removes the background. Passing false never changes
     * lineSpacingView.
     */
    private void setCheckedLineSpacingView(TextView v, boolean checked) {
        v.setTextColor(getResources().getColor(checked ? R.color.font_white : R.color.font_theme));
        v.setBackgroundResource(checked ? R.color.colorTheme : 0);
        if (checked) lineSpacingView=v;
    }

    /**
     * Same styling as setCheckedLineSpacingView, but records the checked view in pageTypeView
     * instead.
     */
    private void setCheckedPageTypeView(TextView v, boolean checked) {
        v.setTextColor(getResources().getColor(checked ? R.color.font_white : R.color.font_theme));
        v.setBackgroundResource(checked ? R.color.colorTheme : 0);
        if (checked) pageTypeView =v;
    }
}
