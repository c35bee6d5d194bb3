/*
 * Shows a paged, filterable hotel list in a RecyclerView whose adapter holds the same `hotels`
 * list that `requestHotels` fills. `requestHotels` posts the area code, page number, sort id, type
 * and level selections and search text. It replaces the list on page 1 and appends on later pages.
 * `requestConditions` loads the sort options and attribute groups that feed the tv_03 and tv_04
 * popups. Each popup reports its choice as a message to `handler`, which relabels and restyles the
 * tab; for sort and filter it also resets paging and reloads. Pull-to-refresh, scrolling to the
 * end and search-box edits also call `requestHotels`, with `pageNo` and `hasMore` as the shared
 * paging state.
 */
package com.velviro.ybsjygy.activity.hotel;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velviro.ybsjygy.BaseApp;
import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.api.HttpRequest;
import com.velviro.ybsjygy.activity.base.BaseActivity;
import com.velviro.ybsjygy.adapter.hotel.HotelListAdapter2;
import com.velviro.ybsjygy.util.JsonAssetLoader;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetConditionBean;
import com.velviro.ybsjygy.entity.GetHotelBean;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.MenuListBean;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HotelListActivity2 extends BaseActivity {
	@BindView(R.id.tv_01)
	TextView tv_01;
	@BindView(R.id.tv_02)
	TextView tv_02;
	@BindView(R.id.tv_03)
	TextView tv_03;
	@BindView(R.id.tv_04)
	TextView tv_04;
	@BindView(R.id.fixed_ll)
	View fixed_ll;
	@BindView(R.id.rv_01)
	RecyclerView rv_01;
	@BindView(R.id.swipe_01)
	SwipeRefreshLayout swipe_01;
	@BindView(R.id.et_01)
	EditText et_01;
	/**
	 * Only hotels backs the adapter. sortOptions and attributes hold the sort and attribute options
	 * from the conditions request.
	 */
	List<ListAdapterBean> lists1 = new ArrayList<>();
	List<GetHotelBean.DataBean> hotels = new ArrayList<>();
	List<GetConditionBean.DataBean.SortBean> sortOptions = new ArrayList<>();
	List<GetConditionBean.DataBean.AttributeBean> attributes = new ArrayList<>();
	MenuListBean menuList = new MenuListBean();

	/**
	 * Set to false when a later page comes back empty. Every reset to page 1 sets it back to true,
	 * and the scroll listener loads more only while it is true.
	 */
	boolean hasMore = true;
	List<String> options_02 = Arrays.asList("全部", "1千米内", "5千米内", "10千米内", "15千米内", "50千米内");
	/**
	 * Names of `sortOptions` in the same order, rebuilt on each successful conditions response;
	 * the sort popup's position indexes back into `sortOptions`.
	 */
	List<String> options_03 = new ArrayList<>();
	/**
	 * Read in `loadData`; the first hotel request is skipped when it is empty, but later reloads
	 * send whatever value it holds.
	 */
	String areaCode;
	/**
	 * 1-based page sent as "pageno". Load-more increments it before the request, and offline or
	 * failure paths decrement it back so a retry asks for the same page.
	 */
	int pageNo = 1;
	HotelListAdapter2 adapter;
	LinearLayoutManager layoutManager;
	/**
	 * Comma-joined floor ids checked in the "htype" and "hlevel" filter groups. They stay null
	 * until the filter popup first returns, and are sent as "type" and "level" only when
	 * non-empty.
	 */
	StringBuilder typeSelection, levelSelection;
	/**
	 * Sent as "sort" on every request until the sort popup replaces it with a chosen option's id.
	 */
	String sortId = "2";

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String title = bundle.getString("strTitle");
			int pos = bundle.getInt("posion");
			TextView currentTab;
			switch (msg.what) {
				case 1001:

					// Choices from tv_01 and tv_02 only relabel the tab; nothing from them reaches
					// `requestHotels`.
					if (!TextUtils.isEmpty(title)) {
						tv_01.setText(title);
					}
					currentTab = tv_01;
					break;
				case 1002:
					if (!TextUtils.isEmpty(title)) {
						tv_02.setText(title);
					}
					currentTab = tv_02;
					break;
				case 1003:
					if (!TextUtils.isEmpty(title)) {
						tv_03.setText(title);
						// pos indexes sortOptions, which lines up with options_03 because both are
						// filled in the same order.
						sortId = sortOptions.get(pos).getId();
						hasMore = true;
						pageNo = 1;
						requestHotels();
					}
					currentTab = tv_03;
					break;
				case 1004:
					if (!TextUtils.isEmpty(title)) {
						tv_04.setText(title);
						// Walks the groups built by `requestConditions`. A matching group rebuilds
						// its builder from scratch, so options that are no longer checked drop
						// out. For example, "htype" options with ids "1" and "3" checked give
						// "1,3".
						List<MenuListBean.DataBean> checkedList = menuList.getData();
						for (int i = 0; i < checkedList.size(); i++) {
							List<MenuListBean.DataBean.FloorsInfoBean> fbs = checkedList.get(i).getFloorsInfo();
							String id = checkedList.get(i).getBuildId();
							if (TextUtils.equals(id, "htype")) {
								typeSelection = new StringBuilder();
								for (int j = 0; j < fbs.size(); j++) {
									if (fbs.get(j).isSelect()) {
										String typeNum = fbs.get(j).getFloorId();
										// The comma goes only before the second and later ids, so
										// the string never starts with one.
										typeSelection.append(typeSelection.length() > 0 ? "," + typeNum : typeNum);
									}
								}

							} else if (TextUtils.equals(id, "hlevel")) {
								levelSelection = new StringBuilder();
								for (int j = 0; j < fbs.size(); j++) {
									if (fbs.get(j).isSelect()) {
										String levelNum = fbs.get(j).getFloorId();
										levelSelection.append(levelSelection.length() > 0 ? "," + levelNum : levelNum);
									}
								}
							}
						}
						hasMore = true;
						pageNo = 1;
						requestHotels();
					}
					currentTab = tv_04;
					break;
				default:
					// Unknown codes return before the restyle below.
					return;
			}
			// Puts back the down arrow and black text that replace the highlight `onViewClicked`
			// applied when the popup opened.
			updateTabStyle(currentTab, R.drawable.activity_hotel_top_down, R.color.black);
		}
	};

	@Override
	protected int getLayoutId() {
		return R.layout.activity_hotel;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {
		// The adapter shares the `hotels` instance, so `requestHotels` updates the screen by
		// mutating it and calling `notifyDataSetChanged`.
		adapter = new HotelListAdapter2(this, hotels);
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rv_01.setLayoutManager(layoutManager);
		rv_01.setAdapter(adapter);

		// 设置相关属性
		swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);// 下拉圈背景色
		swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);// 下拉圈圈颜色
		swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Pull-to-refresh always restarts from page 1.
				hasMore = true;
				pageNo = 1;
				requestHotels();
			}
		});

		//设置滑动监听(RecyclerView上的)
		rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
				// Loads the next page only when scrolling stops with the last item visible, more
				// pages are expected and no refresh is running. For example, with 10 items the
				// last position is 9, so showing it requests page 2.
				if (hasMore && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == (adapter.getItemCount() - 1) && !swipe_01.isRefreshing()) {//不能频繁触发
					pageNo++;
					requestHotels();
				}
			}
		});

		//设置监听关键字的监听
		et_01.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any change, including clearing the field, reloads. The typed text goes out as "name".
				if (s.toString() != null) {
					hasMore = true;
					pageNo = 1;
					requestHotels();
				}
			}
		});

	}

	@Override
	protected void loadData() {
		// Defaults to "" when the preference is absent, which skips the initial hotel request.
		areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
		if (!TextUtils.isEmpty(areaCode)) {
			requestHotels();
		}
		// Runs whatever the area code is; the sort and filter tabs stay inert until it succeeds.
		requestConditions();//获取排序和筛选条件
	}

	private void requestHotels() {
		// Offline, it undoes a load-more increment and stops the refresh spinner without sending
		// anything.
		if (!HttpService.isNetworkConnected(HotelListActivity2.this)) {
			ToastUtil.showToast(R.string.net_error);
			if (pageNo > 1) {
				pageNo--;
			}
			if (swipe_01 != null)
				swipe_01.setRefreshing(false);
			return;
		}
		// Both requests use this one dialog, and each `onFinish` dismisses it if it is showing.
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
		String timestamp = TimeUtils.getTimestamp();
		HttpRequest request = new HttpRequest
				.Builder()
				.url("http://203.0.113.10:9100/mobile/gyhotel/getgyHotel")
				.method(HttpRequest.HttpMethod.POST)
				.addParam("timestamp", timestamp)
				.addParam("areacode", areaCode)
				.addParam("pageno", pageNo)
				.addParam("pagesize", "10")
				.build();

		// These optional parameters are added after `build()` and only when they have text; the
		// search text is read at send time.
		if (!TextUtils.isEmpty(sortId)) {
			request.addParam("sort", sortId);
		}
		if (typeSelection != null && !TextUtils.isEmpty(typeSelection.toString())) {
			request.addParam("type", typeSelection.toString());
		}
		if (levelSelection != null && !TextUtils.isEmpty(levelSelection.toString())) {
			request.addParam("level", levelSelection.toString());
		}
		if (!TextUtils.isEmpty(et_01.getText().toString())) {
			request.addParam("name", et_01.getText().toString());
		}

		HttpService.request(request, GetHotelBean.class, new HttpService.ResponseCallback<GetHotelBean>() {
			@Override
			public void onFinish() {
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				// Null-checked because unbinding sets `swipe_01` to null while a response may
				// still arrive.
				if (swipe_01 != null)
					swipe_01.setRefreshing(false);
			}

			@Override
			public void onSuccess(GetHotelBean response) {
				String msg = response.getMsg();
				int status = response.getStatus();
				List<GetHotelBean.DataBean> data = response.getData();
				// Only status 200 touches the list; any other status shows the server's message.
				if (status == 200) {
					if (data != null && data.size() > 0) {
						// Page 1 replaces the list; later pages append to it.
						if (pageNo == 1) {
							hotels.clear();
						}
						hotels.addAll(data);
					} else {
						// An empty later page ends paging and returns without a redraw, leaving
						// `pageNo` on that empty page. An empty page 1 falls through and clears
						// the list.
						if (pageNo > 1) {
							ToastUtil.showToast(BaseApp.instance.getString(R.string.list_load_no_more));
							hasMore = false;
							return;
						}
						if (pageNo != 1) {
							return;
						}
						hotels.clear();
					}
					adapter.notifyDataSetChanged();
				} else {
					ToastUtil.showToast(msg);
				}
			}

			@Override
			public void onError(String error) {
				ToastUtil.showToast(R.string.net_error);
				// Rolls back the load-more increment so scrolling to the end again retries the
				// same page.
				if (pageNo > 1) {
					pageNo--;
				}
			}
		});
	}

	private void requestConditions() {
		// Offline, it gives up with no retry, so `attributes` stays empty and the sort and filter
		// tabs keep ignoring clicks.
		if (!HttpService.isNetworkConnected(HotelListActivity2.this)) {
			ToastUtil.showToast(R.string.net_error);
			return;
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
		String timestamp = TimeUtils.getTimestamp();
		HttpRequest request = new HttpRequest
				.Builder()
				.url("http://203.0.113.10:9100/mobile/sort/getCondition.do")
				.method(HttpRequest.HttpMethod.POST)
				.addParam("type", "hotel")
				.build();

		HttpService.request(request, GetConditionBean.class, new HttpService.ResponseCallback<GetConditionBean>() {
			@Override
			public void onFinish() {
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
			}

			@Override
			public void onSuccess(GetConditionBean response) {
				String msg = response.getMsg();
				int status = response.getStatus();
				// A successful response replaces the earlier sort and attribute data rather than
				// adding to it.
				if (status == 200) {
					sortOptions.clear();
					attributes.clear();
					List<GetConditionBean.DataBean.SortBean> sort = response.getData().getSort();
					List<GetConditionBean.DataBean.AttributeBean> attribute = response.getData().getAttribute();
					sortOptions.addAll(sort);
					attributes.addAll(attribute);
					options_03.clear();
					for (int i = 0; i < sortOptions.size(); i++) {
						String name = sortOptions.get(i).getName();
						options_03.add(name);
					}

					//构建筛选弹窗的数据
					List<MenuListBean.DataBean> attributeGroups = new ArrayList<>();
					for (int i = 0; i < attributes.size(); i++) {
						String groupName = attributes.get(i).getName();
						String buildId = attributes.get(i).getType();
						List<GetConditionBean.DataBean.AttributeBean.ChildBean> options_04 = attributes.get(i).getChild();
						MenuListBean.DataBean db = new MenuListBean.DataBean();
						db.setBuildName(groupName);
						db.setBuildId(buildId);
						List<MenuListBean.DataBean.FloorsInfoBean> floorsInfo = new ArrayList<>();
						for (int j = 0; j < options_04.size(); j++) {
							String floor_name = options_04.get(j).getDicname();
							String floor_num = options_04.get(j).getDicnum();
							MenuListBean.DataBean.FloorsInfoBean floorsInfoBean = new MenuListBean.DataBean.FloorsInfoBean();
							floorsInfoBean.setFloorName(floor_name);
							floorsInfoBean.setFloorId(floor_num);
							floorsInfo.add(floorsInfoBean);
						}
						db.setFloorsInfo(floorsInfo);
						attributeGroups.add(db);
					}
					// Only the data of the same `menuList` object is replaced; the filter popup
					// edits selection flags on it, and `handler` reads them back.
					menuList.setData(attributeGroups);
					// Marks the first group selected.
					if (!attributeGroups.isEmpty()) {
						menuList.getData().get(0).setSelect(true);
					}
				} else {
					ToastUtil.showToast(msg);
				}
			}

			@Override
			public void onError(String error) {

			}
		});
	}

	/**
	 * Opens the tab's popup anchored to `fixed_ll` with `handler` and the tab's code, then
	 * highlights the tab with an up arrow and the main colour.
	 */
	@OnClick({R.id.tv_01, R.id.tv_02, R.id.tv_03, R.id.tv_04, R.id.iv_back})
	public void onViewClicked(View view) {
		TextView currentTab;
		switch (view.getId()) {
			case R.id.tv_01:
				// The tab_01 menu is loaded from "a.json" on every click, with the first group and
				// its first option preselected. This needs at least one group holding at least one
				// option.
				MenuListBean box = JsonAssetLoader.loadJsonAsset("a.json", MenuListBean.class);
				int buildCount = box.getData().size();
				box.getData().get(0).setSelect(true);
				box.getData().get(0).getFloorsInfo().get(0).setSelect(true);
				PopupHelper.showMenuPopup(HotelListActivity2.this, R.layout.pop_list2, box, handler, 1001, fixed_ll);
				currentTab = tv_01;
				break;
			case R.id.tv_02:
				//距离，数据直接写在activity当中（等）
				PopupHelper.showStringListPopup(HotelListActivity2.this, R.layout.pop_list, options_02, handler, 1002, fixed_ll);
				currentTab = tv_02;
				break;
			case R.id.tv_03:
				//智能排序
				if (attributes.size() == 0) {
					return;
				}
				PopupHelper.showStringListPopup(HotelListActivity2.this, R.layout.pop_list, options_03, handler, 1003, fixed_ll);
				currentTab = tv_03;
				break;
			case R.id.tv_04:
				//房型
				if (attributes.size() == 0) {
					return;
				}
				PopupHelper.showFilterPopup(HotelListActivity2.this, R.layout.pop_list3, menuList, handler, 1004, fixed_ll);
				currentTab = tv_04;
				break;
			// Back closes the screen and skips the tab restyle.
			case R.id.iv_back:
				finish();
				return;
			default:
				return;
		}

		updateTabStyle(currentTab, R.drawable.activity_hotel_top_up, R.color.main_color);

	}

	private void updateTabStyle(TextView tab, int imageResId, int colorResId) {
		// `setCompoundDrawables` draws nothing without bounds, so the bounds are set to the
		// drawable's minimum size. Only the right-hand slot is filled and the others are cleared.
		Drawable drawable = getResources().getDrawable(imageResId);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		tab.setCompoundDrawables(null, null, drawable, null);
		tab.setTextColor(getResources().getColor(colorResId));
	}
}
