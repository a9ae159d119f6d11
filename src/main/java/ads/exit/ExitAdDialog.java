/*
 * Shows a modal exit confirmation with a native banner ad and reports the user's choice to a
 * caller-supplied callback. onCreate inflates the layout, then initViews binds the views and hides
 * the confirm and close controls for four seconds, then loadBannerAd attaches the banner and shows
 * or hides its area from the load result. That order matters because loadBannerAd uses containers
 * found by initViews. Clicks never dismiss the dialog: the callback receives the dialog and must
 * close it itself.
 */
package ads.exit;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.banner.api.ATNativeBannerConfig;
import com.anythink.nativead.banner.api.ATNativeBannerListener;
import com.anythink.nativead.banner.api.ATNativeBannerSize;
import com.anythink.nativead.banner.api.ATNativeBannerView;
import com.kaiyou.ksortobj2a.R;

public class ExitAdDialog extends Dialog implements View.OnClickListener {
    public Activity activity;
    public ExitCallback callback;
    public ATNativeBannerView bannerView;
    public RelativeLayout rewardBanner;
    public FrameLayout bannerContainer;
    public ImageView closeImage;
    public TextView yesButton;
    public TextView noButton;
    public String logTag = "CpsExitAdDialog";

    /**
     * The result is true for the yes button and false for the no button or the close image.
     */
    public interface ExitCallback {
        void onChoice(Dialog dialog, boolean result);
    }

    /**
     * The activity is kept to build the banner view. A null callback is allowed; clicks are then
     * ignored.
     */
    public ExitAdDialog(@NonNull Activity activity, int theme, ExitCallback callback) {
        super(activity, theme);
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Must run after setContentView, since every findViewById here searches the inflated
     * dialog_exitad layout and closeImage would be null otherwise.
     */
    public final void initViews() {
        rewardBanner = findViewById(R.id.reward_banner);
        bannerContainer = findViewById(R.id.rward_banner_container);
        closeImage = findViewById(R.id.reward_close_img);
        // INVISIBLE rather than GONE keeps the control's space, so revealing it later does not
        // shift the layout.
        closeImage.setVisibility(View.INVISIBLE);
        yesButton = findViewById(R.id.btn_yes);
        noButton = findViewById(R.id.btn_no);
        closeImage.setOnClickListener(this);
        yesButton.setVisibility(View.INVISIBLE);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);

        // Reveal the confirm and close controls only after a delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                yesButton.setVisibility(View.VISIBLE);
                closeImage.setVisibility(View.VISIBLE);
            }
        }, 4000L);
    }

    /**
     * Relies on bannerContainer and rewardBanner already being bound by initViews.
     */
    public final void loadBannerAd() {
        bannerView = new ATNativeBannerView(activity);
        bannerView.setUnitId(AdConfig.bannerUnitId);

        ATNativeBannerConfig config = new ATNativeBannerConfig();
        config.bannerSize = ATNativeBannerSize.BANNER_SIZE_AUTO;
        bannerView.setBannerConfig(config);
        bannerView.setBackgroundColor(Color.WHITE);

        // Full width, with the height wrapped to the ad's content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(bannerView, params);

        bannerView.setAdListener(new ATNativeBannerListener() {
            @Override
            public void onAdShow(ATAdInfo info) {
                Log.e(logTag, "onAdShow: " + info);
            }

            @Override
            public void onAdClick(ATAdInfo info) {
                Log.e(logTag, "onAdClick: " + info);
            }

            @Override
            public void onAutoRefresh(ATAdInfo info) {
            }

            @Override
            public void onAutoRefreshFail(String message) {
            }

            @Override
            public void onAdLoaded() {
                Log.e(logTag, "onAdLoaded: ");
                // The banner area appears only once an ad has loaded.
                rewardBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdError(String message) {
                Log.e(logTag, "onAdError: " + message);
                // GONE removes the empty banner area from the layout when no ad arrives.
                rewardBanner.setVisibility(View.GONE);
            }

            @Override
            public void onAdClose() {
            }
        });

        // Loading is asynchronous; the outcome comes back through the listener set above.
        bannerView.loadAd(null);
    }

    @Override
    public void onClick(View v) {
        // The close image and the no button share one branch; clicks from any other view do
        // nothing.
        switch (v.getId()) {
            case R.id.reward_close_img:
            case R.id.btn_no:
                if (callback != null) {
                    callback.onChoice(this, false);
                }
                break;
            case R.id.btn_yes:
                if (callback != null) {
                    callback.onChoice(this, true);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews and loadBannerAd look up its views.
        setContentView(R.layout.dialog_exitad);
        initViews();
        loadBannerAd();
    }
}
