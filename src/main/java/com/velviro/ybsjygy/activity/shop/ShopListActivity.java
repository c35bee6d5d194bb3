/*
 * Shows a paged, searchable list of shops in a pull-to-refresh RecyclerView. Each page is fetched
 * by POST with the stored area code, the device coordinates, a sort id and optional type, level
 * and name filters. loadData reads the area code and, when it is non-empty, fetches the sort and
 * filter conditions first; the first page is requested from that request's onFinish.
 * Pull-to-refresh, text edits and popup choices reset pageNo to 1, and scrolling to the last row
 * increments it; failed requests roll pageNo back. Popup choices return through the Handler as
 * messages 1003 (sort) and 1004 (filter).
 */
package com.velviro.ybsjygy.activity.shop;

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
import com.velviro.ybsjygy.adapter.GetShopListAdapter;
import com.velviro.ybsjygy.util.TimeUtils;
import com.velviro.ybsjygy.util.HttpService;
import com.velviro.ybsjygy.util.Prefs;
import com.velviro.ybsjygy.util.ToastUtil;
import com.velviro.ybsjygy.entity.GetConditionBean;
import com.velviro.ybsjygy.entity.GetShoppingListBean2;
import com.velviro.ybsjygy.entity.ListAdapterBean;
import com.velviro.ybsjygy.entity.MenuListBean;
import com.velviro.ybsjygy.view.PopupHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopListActivity extends BaseActivity {


	@BindView(R.id.rv_01)
	RecyclerView rv_01;
	@BindView(R.id.swipe_01)
	SwipeRefreshLayout swipe_01;
	/**
	 * Page number sent as "pageno", starting at 1; page 1 replaces the shown shops and higher
	 * pages append to them.
	 */
	int pageNo = 1;
	List<ListAdapterBean> bannerItems = new ArrayList<>();


	@BindView(R.id.fixed_ll)
	View fixed_ll;
	@BindView(R.id.et_01)
	EditText et_01;
	/**
	 * The adapter is built over this same list, so loadShopList changes it in place and then
	 * notifies the adapter.
	 */
	List<GetShoppingListBean2.DataBean> shops = new ArrayList<>();
	GetShopListAdapter adapter;
	LinearLayoutManager layoutManager;
	@BindView(R.id.tv_01)
	TextView tv_01;
	@BindView(R.id.tv_02)
	TextView tv_02;
	List<GetConditionBean.DataBean.SortBean> sortList = new ArrayList<>();
	List<GetConditionBean.DataBean.AttributeBean> attributeList = new ArrayList<>();
	List<String> sortNames = new ArrayList<>();
	MenuListBean menuList = new MenuListBean();
	/**
	 * Comma-joined ids of the options picked in the "stype" and "hlevel" filter groups, rebuilt on
	 * each filter choice; while null or empty, the matching request parameter is left out.
	 */
	StringBuilder typeBuilder;
	StringBuilder levelBuilder;
	/**
	 * Sent as "sort" from the first request on; a sort-popup choice replaces it with the id of the
	 * sortList entry at the chosen position.
	 */
	String sortId = "2";
	List<String> distanceOptions = Arrays.asList("全部", "1千米内", "5千米内", "10千米内", "15千米内", "50千米内");
	List<String> starOptions = Arrays.asList("全部", "三星级", "四星级", "五星级");
	/**
	 * Read from Prefs in loadData and sent as "areacode" with every list request.
	 */
	String areaCode;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_shop;
	}

	@Override
	protected void initViews(Bundle savedInstanceState) {

		adapter = new GetShopListAdapter(this, shops);
		//2.设置RecyclerView的布局方式为（LinearLayoutManager）线性布局管理器
		layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rv_01.setLayoutManager(layoutManager);
		//3.设置adapter
		rv_01.setAdapter(adapter);


		swipe_01.setProgressBackgroundColorSchemeResource(R.color.white);
		swipe_01.setColorSchemeResources(R.color.main_color, R.color.colorPrimary, R.color.colorPrimaryDark);
		swipe_01.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Starting again from page 1 makes the response replace shops instead of appending
				// to it.
				pageNo = 1;
				loadShopList();
			}
		});


		rv_01.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// newState有三个状态:SCROLL_STATE_IDEL(停止状态),SCROLL_STATE_DRAGGING(拖拽状态),SCROLL_STATE_SETTLING(释放)
				super.onScrollStateChanged(recyclerView, newState);
				// Loads the next page once scrolling stops with the last row visible; with 10
				// rows, position 9 equals 10 - 1 and requests page 2. This is skipped during a
				// refresh so the two loads don't both change pageNo.
				int lastItemPosition = layoutManager.findLastVisibleItemPosition();
				if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == adapter.getItemCount() - 1) {
					if (!swipe_01.isRefreshing()) {
						pageNo += 1;
						loadShopList();
					}
				}
			}
		});
		et_01.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any change, including clearing the field, restarts paging from page 1.
				if (s.toString() != null) {
					pageNo = 1;
					loadShopList();
				}
			}
		});
	}

	@Override
	protected void loadData() {
		loadMockItems();
		// With no stored area code, neither conditions nor shops are requested, because the list
		// load is started from loadConditions.
		areaCode = Prefs.getInstance().get("LoginKeys_areacode", "");
		if (!TextUtils.isEmpty(areaCode)) {
			loadConditions();
		}
	}

	@OnClick({R.id.iv_back, R.id.tv_01, R.id.tv_02})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_01:
				// Both popups are built from the condition data, so both buttons check
				// attributeList and do nothing until conditions have loaded.
				if (attributeList.size() == 0) {
					return;
				}
				// The arrow turns up and the text takes the main color while the popup is open;
				// the handler turns it back down when a choice comes back.
				PopupHelper.showStringListPopup(this, R.layout.pop_list, sortNames, handler, 1003, fixed_ll);
				setTitleStyle(tv_01, R.drawable.activity_hotel_top_up, R.color.main_color);
				break;
			case R.id.tv_02:
				if (attributeList.size() == 0) {
					return;
				}
				PopupHelper.showFilterPopup(this, R.layout.pop_list3, menuList, handler, 1004, fixed_ll);
				setTitleStyle(tv_02, R.drawable.activity_hotel_top_up, R.color.main_color);
				break;
		}
	}

	// Receives the choice made in the sort popup (1003) or the filter popup (1004)
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle bundle = msg.getData();
			String strTitle = bundle.getString("strTitle");
			// posion indexes sortList because sortNames is filled in the same order; picking the
			// third name gives 2, and sortId becomes sortList.get(2).getId().
			int posion = bundle.getInt("posion");
			switch (msg.what) {
				case 1003:
					// With an empty title nothing reloads, but the arrow is still reset below.
					if (!TextUtils.isEmpty(strTitle)) {
						tv_01.setText(strTitle);
						sortId = sortList.get(posion).getId();
						pageNo = 1;
						loadShopList();
					}
					setTitleStyle(tv_01, R.drawable.activity_hotel_top_down, R.color.black);
					break;
				case 1004:
					if (!TextUtils.isEmpty(strTitle)) {
						tv_02.setText(strTitle);
						// Each group whose buildId is "stype" rebuilds typeBuilder and each
						// "hlevel" group rebuilds levelBuilder; other groups are ignored. For
						// example, selected floorIds 1 and 3 give "1,3". A group with nothing
						// selected leaves an empty builder, which loadShopList treats as no
						// filter.
						List<MenuListBean.DataBean> data = menuList.getData();
						for (int i = 0; i < data.size(); i++) {
							List<MenuListBean.DataBean.FloorsInfoBean> floorsInfo = data.get(i).getFloorsInfo();
							String buildId = data.get(i).getBuildId();
							if (TextUtils.equals(buildId, "stype")) {
								typeBuilder = new StringBuilder();
								for (int i1 = 0; i1 < floorsInfo.size(); i1++) {
									if (floorsInfo.get(i1).isSelect()) {
										String floorId = floorsInfo.get(i1).getFloorId();
										if (typeBuilder.length() > 0) {
											typeBuilder.append(",");
											typeBuilder.append(floorId);
										} else {
											typeBuilder.append(floorId);
										}
									}
								}
							} else if (TextUtils.equals(buildId, "hlevel")) {
								levelBuilder = new StringBuilder();
								for (int i1 = 0; i1 < floorsInfo.size(); i1++) {
									if (floorsInfo.get(i1).isSelect()) {
										String floorId = floorsInfo.get(i1).getFloorId();
										if (levelBuilder.length() > 0) {
											levelBuilder.append(",");
											levelBuilder.append(floorId);
										} else {
											levelBuilder.append(floorId);
										}
									}
								}
							}
						}
						pageNo = 1;
						loadShopList();
					}
					setTitleStyle(tv_02, R.drawable.activity_hotel_top_down, R.color.black);
					break;
			}
		}
	};

	private void setTitleStyle(TextView v, int imgId, int colorId) {
		Drawable drawable = getResources().getDrawable(imgId);
		// setCompoundDrawables draws nothing without bounds, so the drawable gets its minimum size
		// before it is placed on the right.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		v.setCompoundDrawables(null, null, drawable, null);
		v.setTextColor(getResources().getColor(colorId));
	}

	private void loadShopList() {
		// When offline, pageNo steps back so the next scroll asks for the same page again (3
		// scrolls to 4, then returns to 3), and the refresh spinner is stopped.
		if (!HttpService.isNetworkConnected(this)) {
			ToastUtil.showToast(R.string.net_error);
			if (pageNo > 1) {
				pageNo--;
			}
			swipe_01.setRefreshing(false);
			return;
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
		String timestamp = TimeUtils.getTimestamp();
		// Each request asks for 10 shops per page and sends BaseApp's current longitude and
		// latitude.
		HttpRequest httpRequest = new HttpRequest.Builder()
				.url("http://203.0.113.1:9100/mobile/shopping/getShoppingList.do")
				.method(HttpRequest.HttpMethod.POST)
				.addParam("timestamp", timestamp)

				.addParam("areacode", areaCode)
				.addParam("pageno",pageNo)
				.addParam("pagesize","10")

				.addParam("lng",String.valueOf(BaseApp.longitude))
				.addParam("lat",String.valueOf(BaseApp.latitude))
				.build();
		// The optional filters are added only when non-empty, so an unset sort, type, level or
		// search text is not sent.
		if (!TextUtils.isEmpty(sortId)) {//选择了排序
			httpRequest.addParam("sort", sortId);
		}
		if (typeBuilder != null && !TextUtils.isEmpty(typeBuilder.toString())) {
			httpRequest.addParam("type", typeBuilder.toString());
		}
		if (levelBuilder != null && !TextUtils.isEmpty(levelBuilder.toString())) {
			httpRequest.addParam("level", levelBuilder.toString());
		}
		if (!TextUtils.isEmpty(et_01.getText().toString())) {
			httpRequest.addParam("name", et_01.getText().toString());
		}
		HttpService.request(httpRequest, GetShoppingListBean2.class, new HttpService.ResponseCallback<GetShoppingListBean2>() {
			@Override
			public void onFinish() {
				if (loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				// swipe_01 is set to null by the view binding's unbind, so the callback checks it
				// before use.
				if (swipe_01 != null) {
					swipe_01.setRefreshing(false);
				}
			}

			@Override
			public void onSuccess(GetShoppingListBean2 response) {
				String msg = response.getMsg();
				int status = response.getStatus();
				List<GetShoppingListBean2.DataBean> data = response.getData();
				if (status == 200) {
					if (data != null) {
						// A status of 200 with null data leaves the list unchanged; any other
						// status shows the server's message instead.
						if (pageNo == 1) {
							shops.clear();
						}
						shops.addAll(data);
						adapter.notifyDataSetChanged();
					}
				} else {
					ToastUtil.showToast(msg);
				}
			}

			@Override
			public void onError(String message) {
				ToastUtil.showToast(R.string.net_error);
				// Rolls pageNo back so the failed page is asked for again on the next scroll; page
				// 1 stays at 1.
				if (pageNo > 1) {
					pageNo -= 1;
				}
			}
		});
	}

	/**
	 * Fills bannerItems with five placeholder entries titled by page and index, clearing them
	 * first on page 1, then stops the spinner and refreshes the adapter.
	 */
	private void loadMockItems() {
		ListAdapterBean item = new ListAdapterBean();
		if (pageNo == 1) {
			bannerItems.clear();
		}
		for (int i = 0; i < 5; i++) {
			item = new ListAdapterBean();
			item.setImageUrlRec("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=4133385806,1133711595&fm=11&gp=0.jpg");
			item.setTetil(pageNo + "__" + i + "____标题");
			item.setType(2);
			bannerItems.add(item);
		}
		swipe_01.setRefreshing(false);
		adapter.notifyDataSetChanged();

	}

	private void loadConditions() {
		// Returns without requesting the list, so no shops load when the device is offline at
		// startup.
		if (!HttpService.isNetworkConnected(this)) {
			ToastUtil.showToast(R.string.net_error);
			return;
		}
		if (!loadingDialog.isShowing()) {
			loadingDialog.show();
		}
		HttpService.request(new HttpRequest.Builder()
						.url("http://203.0.113.1:9100/mobile/sort/getCondition.do")
						.method(HttpRequest.HttpMethod.POST)
						.addParam("type", "shopping")
						.build(),
				GetConditionBean.class, new HttpService.ResponseCallback<GetConditionBean>() {
					@Override
					public void onFinish() {
						if (loadingDialog.isShowing()) {
							loadingDialog.dismiss();
						}
						// The first page is loaded here, after the condition request ends, using
						// the default sortId when no sort was chosen.
						loadShopList();
					}

					@Override
					public void onSuccess(GetConditionBean response) {
						String msg = response.getMsg();
						int status = response.getStatus();
						if (status == 200) {
							// Both lists are replaced, not appended to, so a repeated call does
							// not duplicate options.
							sortList.clear();
							attributeList.clear();
							sortList.addAll(response.getData().getSort());
							attributeList.addAll(response.getData().getAttribute());
							sortNames.clear();
							for (int i = 0; i < sortList.size(); i++) {
								String name = sortList.get(i).getName();
								sortNames.add(name);
							}
							// Each attribute becomes a filter group: its name is shown as the
							// group title and its type becomes buildId, which the handler matches
							// against "stype" and "hlevel"; each child's dicname and dicnum become
							// an option's name and id.
							List<MenuListBean.DataBean> dataItems = new ArrayList<>();
							for (int i = 0; i < attributeList.size(); i++) {
								String name = attributeList.get(i).getName();
								String type = attributeList.get(i).getType();
								List<GetConditionBean.DataBean.AttributeBean.ChildBean> child = attributeList.get(i).getChild();
								MenuListBean.DataBean dataBean = new MenuListBean.DataBean();
								dataBean.setBuildName(name);
								dataBean.setBuildId(type);
								List<MenuListBean.DataBean.FloorsInfoBean> floorsInfoBeans = new ArrayList<>();
								for (int i1 = 0; i1 < child.size(); i1++) {
									String dicname = child.get(i1).getDicname();
									String dicnum = child.get(i1).getDicnum();
									MenuListBean.DataBean.FloorsInfoBean floorsInfoBean = new MenuListBean.DataBean.FloorsInfoBean();
									floorsInfoBean.setFloorName(dicname);
									floorsInfoBean.setFloorId(dicnum);
									floorsInfoBeans.add(floorsInfoBean);
								}
								dataBean.setFloorsInfo(floorsInfoBeans);
								dataItems.add(dataBean);
							}
							menuList.setData(dataItems);
							// Marks the first group as selected; an empty attribute list leaves no
							// group selected.
							if (!dataItems.isEmpty()) {
								menuList.getData().get(0).setSelect(true);
							}
						} else {
							ToastUtil.showToast(msg);
						}
					}

					@Override
					public void onError(String message) {
					}
				});
	}
}
