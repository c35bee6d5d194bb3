/*
 * Feedback form with a title field, an emoji content field and an emoji board. Board clicks either
 * send a delete key to the content field or insert the emoji at the cursor. iv_02 opens a popup
 * with gallery, camera and cancel choices, and their results come back through BaseActivity's
 * onActivityResult hooks. bt_01 submits only when the "LoginKeys_areacode" pref is non-empty.
 * submitFeedback checks the network, title and content, then posts a timestamp and the joined
 * text, and a 200 status closes the screen.
 */
package com.velviro.ybsjygy.activity.complain;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.entity.GetHotScenicBean;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.MediaHelper;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.ToastUtil;
import com.green.hand.library.widget.EmojiBoard;
import com.green.hand.library.widget.EmojiEdittext;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.et_01)
    EditText et_01;
    @BindView(R.id.ll_01)
    LinearLayout ll_root_view;
    PopupWindow popupWindow;
    @BindView(R.id.et_02)
    EmojiEdittext textEditor;
    @BindView(R.id.input_emoji_board)
    EmojiBoard emojiBoard;
    /**
     * Read again from Prefs on every submit attempt; it is used only to decide whether
     * submitFeedback runs.
     */
    String areaCode;


    protected String imageFileName;
    /**
     * Compared with the incoming request code in onActivityResult after BaseActivity has already
     * routed the result.
     */
    int requestCode = 1009;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    /**
     * When the area code pref is empty, no request is sent and no message is shown.
     */
    private void checkAndSubmit() {
        areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
        if (!TextUtils.isEmpty(areaCode)) {
            submitFeedback();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_01, R.id.iv_02, R.id.bt_01})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.iv_01:
                //表情
                toggleEmojiBoard();
                break;
            case R.id.iv_02:
                //弹出拍照框
                showPopupWindow();
                break;
            case R.id.bt_01:
                //提交反馈
                checkAndSubmit();
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The listener gets either "/DEL" or an emoji string from the board.
        emojiBoard.setItemClickListener(new EmojiBoard.c() {
            @Override
            public void a(String str) {
                //判断是否是删除表情
                if (str.equals("/DEL")) {
                    // Only ACTION_DOWN is sent; the editor handles it like a keyboard delete,
                    // removing the text before the cursor or the current selection.
                    textEditor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                } else {//这里是字符表情
                    // The emoji goes in at the start of the selection; any selected text stays and
                    // follows the inserted emoji.
                    int index = textEditor.getSelectionStart();
                    Editable editable = textEditor.getText();
                    editable.insert(index, str);
                }
            }
        });
    }

    public void toggleEmojiBoard() {
        emojiBoard.a();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onImageResult(Intent data) {
        // The same fixed name is passed to MediaHelper on every crop result.
        imageFileName = "imageFileName";
        MediaHelper.saveBitmapFromIntent(data, imageFileName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
        }
    }

    /**
     * The checks run in a fixed order: network, title, then content. The first one that fails
     * shows a toast and returns before the loading dialog is shown.
     */
    private void submitFeedback() {
        if (!HttpService.isNetworkConnected(this)) {
            ToastUtil.showToast(R.string.net_error);
            return;
        }
        if (TextUtils.isEmpty(et_01.getText().toString())) {
            ToastUtil.showToast("请输入投诉标题");
            return;
        }
        if (TextUtils.isEmpty(textEditor.getText().toString())) {
            ToastUtil.showToast("请输入投诉内容");
            return;
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // Fresh timestamp from TimeUtils, sent as the "timestamp" parameter.
        String timestamp = TimeUtils.getTimestamp();
        //带参数的post请求
        HttpService.request(
                new HttpRequest.Builder().url("http://203.0.113.10:9100/mobile/upfeed/upFeedback").
                        method(HttpRequest.HttpMethod.POST).
                                param("timestamp", timestamp).
                                param("cons", et_01.getText().toString() + textEditor.getText().toString()).build(), GetHotScenicBean.class, new HttpService.ResponseCallback<GetHotScenicBean>() {

                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(GetHotScenicBean result) {
                        // Only msg and status are read. A 200 shows msg and closes the form; any
                        // other status shows msg and keeps the user's input in place.
                        String msg = result.getMsg();
                        int status = result.getStatus();
                        result.getData();
                        if (status == 200) {
                            ToastUtil.showToast(msg);
                            finish();
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // An empty error message falls back to the generic network error string.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(msg);
                        } else {
                            ToastUtil.showToast(R.string.net_error);
                        }

                    }
                });
    }

    /**
     * The popup is built once and reused on later taps. It fills the screen with a transparent
     * background and is focusable.
     */
    private void showPopupWindow() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pop_win_headimage, null);

            popupWindow = new PopupWindow(this);
            popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
            popupWindow.setContentView(view);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Outside touches are off; a tap on the full-screen root layout closes the popup
            // through its own click listener.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            // tv_01 opens the gallery through takePhoto, tv_02 opens the camera, and tv_03 closes
            // the popup.
            TextView textView1 = (TextView) view.findViewById(R.id.tv_01);
            TextView textView2 = (TextView) view.findViewById(R.id.tv_02);
            TextView textView3 = (TextView) view.findViewById(R.id.tv_03);
            textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    takePhoto();
                }
            });
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MediaHelper.openCamera(FeedBackActivity.this);
                }
            });
            textView3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            RelativeLayout rl_rootview = (RelativeLayout) view.findViewById(R.id.rl_activity_my_info_popwindows_rootview);
            rl_rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击外部关闭
                    popupWindow.dismiss();
                }
            });

        }
        View rootview = ll_root_view;
        // ll_root_view is only the anchor whose window the popup attaches to; the popup is
        // centered with no offset.
        popupWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);


    }

    /**
     * Opens the gallery through MediaHelper and is called from the popup's tv_01.
     */
    private void takePhoto() {
        MediaHelper.openGallery(this);
    }
}
