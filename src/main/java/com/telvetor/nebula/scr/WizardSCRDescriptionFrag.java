/*
 * Shows one of the three description steps of the SCR setup wizard (PREPARE, POWER_UP_SCR,
 * LED_GREEN) inside WizardSCRMainFrag. It picks the text, the device picture and which extra views
 * show from the step and the model name. Step and model name are kept in the fragment arguments,
 * so they survive re-creation. A NowPageHolder on the shared Otto bus switches the step in place
 * through getNowPage and refreshView. The next button posts a CheckNccEvent on LED_GREEN and a
 * WizardPageEvent on the other steps, and WizardSCRMainFrag subscribes to both.
 */
package com.telvetor.nebula.scr;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvetor.nebula.R;
import com.telvetor.nebula.dialog.LedStatusDlg;

import app.wizard.BaseWizardFragment;
import app.nebula.callbacks.CheckNccEvent;
import app.wizard.DescriptionTouchListener;
import app.wizard.NowPageHolder;
import app.nebula.callbacks.WizardPageEvent;

import app.util.DeviceTypes;

import java.util.List;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import app.nebula.callbacks.EventBusHolder;

import shared.CommonCalls;

public final class WizardSCRDescriptionFrag extends BaseWizardFragment {
    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.boldText)
    public TextView boldText;
    @BindView(R.id.description)
    public TextView description;
    @BindView(R.id.img1)
    public ImageView img1;
    @BindView(R.id.img2)
    public ImageView img2;
    @BindView(R.id.img3)
    public ImageView img3;
    public Unbinder unBinder;
    public Context mCtx;
    public float touchY;
    public LedStatusDlg ledStatusDlg;
    @BindView(R.id.showDlgLayout)
    public LinearLayout showDlgLayout;
    @BindView(R.id.text1)
    public TextView text1;
    /**
     * Contains text1 as well as text2 and text3. setTextsVisible therefore shows or hides text1
     * together with the other two, while only text1 gets the model text in PREPARE.
     */
    @BindViews({R.id.text1, R.id.text2, R.id.text3})
    public List<TextView> texts;
    /**
     * Set at construction and overwritten by getNowPage; refreshView only fills views for the
     * three description steps and leaves them unchanged for any other value.
     */
    public WizardSCRMainFrag.ScrSetupStep nowPage;
    public String modelName;

    /** The FragmentManager re-creates the page with this; onCreate then reads the values from its restored arguments. */
    public WizardSCRDescriptionFrag() {
        this(null, null);
    }

    /**
     * Writes the values to the fields and to the arguments bundle. onCreate then reads the fields
     * back from the bundle, so after re-creation the bundle is what counts.
     */
    public WizardSCRDescriptionFrag(WizardSCRMainFrag.ScrSetupStep nowPage, String modelName) {
        super();
        this.nowPage = nowPage;
        this.modelName = modelName;
        Bundle arguments = new Bundle();
        arguments.putSerializable("nowPage", nowPage);
        arguments.putString("modelName", modelName);
        setArguments(arguments);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both constructors set arguments, so requireArguments always finds a bundle; on the
        // no-argument path both values are simply null.
        nowPage = (WizardSCRMainFrag.ScrSetupStep) requireArguments().getSerializable("nowPage");
        modelName = requireArguments().getString("modelName");
    }

    @Override
    public final void refreshView() {
        // Each case sets description, the texts, img1, showDlgLayout and boldText. Switching from
        // any description step to another therefore leaves no view from the previous step showing.
        switch (nowPage) {
            case PREPARE:
                {
                    description.setText(R.string.wizardScrDes1);
                    setTextsVisible(true);
                    text1.setText(getString(R.string.scrDevice, modelName));
                    ImageView deviceImage;
                    int imageRes;
                    // Both branches fill img1 and differ only in the drawable: DEVICE_MODEL gets
                    // img_scr50axe_device and any other model gets img_scr60ax_device.
                    if (modelName.equals(DeviceTypes.DEVICE_MODEL)) {
                        deviceImage = getImg1();
                        imageRes = R.drawable.img_scr50axe_device;
                    } else {
                        deviceImage = getImg1();
                        imageRes = R.drawable.img_scr60ax_device;
                    }
                    deviceImage.setImageResource(imageRes);
                    // showDlgLayout, which carries the DescriptionTouchListener, shows only on
                    // LED_GREEN.
                    showDlgLayout.setVisibility(View.GONE);
                    getBoldText().setVisibility(View.GONE);
                    break;
                }
            case POWER_UP_SCR:
                {
                    description.setText(R.string.wizardScrDes2);
                    setTextsVisible(false);
                    ImageView deviceImage;
                    int imageRes;
                    // Same model test as in PREPARE: DEVICE_MODEL gets img_scr_install_prepare and
                    // every other model gets img_scr60ax_prepare.
                    if (modelName.equals(DeviceTypes.DEVICE_MODEL)) {
                        deviceImage = getImg1();
                        imageRes = R.drawable.img_scr_install_prepare;
                    } else {
                        deviceImage = getImg1();
                        imageRes = R.drawable.img_scr60ax_prepare;
                    }
                    deviceImage.setImageResource(imageRes);
                    showDlgLayout.setVisibility(View.GONE);
                    getBoldText().setVisibility(View.VISIBLE);
                    getBoldText().setText(R.string.connectToPower);
                    break;
                }
            case LED_GREEN:
                {
                    description.setText(R.string.wizardScrDes3);
                    // LED_GREEN uses one booting picture for every model, so modelName is not read
                    // here.
                    getImg1().setImageResource(R.drawable.img_scr_install_booting);
                    setTextsVisible(false);
                    showDlgLayout.setVisibility(View.VISIBLE);
                    getBoldText().setVisibility(View.VISIBLE);
                    getBoldText().setText(R.string.bootingUp);
                    break;
                }
            default:
                break;
        }
        // Runs after every switch, including for a step the switch leaves unchanged.
        CommonCalls.notifyBus(EventBusHolder.bus);
    }

    public final TextView getBoldText() {
        return boldText;
    }

    public final ImageView getImg1() {
        return img1;
    }

    @Subscribe
    public final void getNowPage(NowPageHolder event) {
        nowPage = event.page;
        refreshView();
    }

    // Shows the device description texts and extra images only on the first step
    public final void setTextsVisible(boolean visible) {
        int size = texts.size();
        for (int i = 0; i < size; i++) {
            texts.get(i).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        // img1 is made visible even when visible is false, because every branch of refreshView
        // puts an image on it.
        getImg1().setVisibility(View.VISIBLE);
        img2.setVisibility(visible ? View.VISIBLE : View.GONE);
        img3.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.nextBtn)
    public final void onClickNextBtn() {
        Bus bus;
        Object event;
        // On LED_GREEN the button does not advance. It asks WizardSCRMainFrag.checkConnectNcc to
        // check the device first. On the other steps WizardSCRMainFrag.nextPage moves pageIndex
        // forward by one.
        if (nowPage == WizardSCRMainFrag.ScrSetupStep.LED_GREEN) {
            bus = EventBusHolder.bus;
            event = new CheckNccEvent();
        } else {
            bus = EventBusHolder.bus;
            event = new WizardPageEvent();
        }
        bus.post(event);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wizard_scr_description, container, false);
        // Binding must come before the touch listener is attached, because showDlgLayout and the
        // other bound fields stay null until ButterKnife fills them.
        unBinder = ButterKnife.bind(this, view);
        mCtx = CommonCalls.requireContext(container, "container!!.context");
        showDlgLayout.setOnTouchListener(new DescriptionTouchListener(this));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so a NowPageHolder that arrives later would
        // fail in refreshView.
        unBinder.unbind();
    }
}
