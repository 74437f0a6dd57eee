/*
 * Defines each VOD portal operation as an abstract method that returns nothing and reports through
 * a listener argument, covering categories, operation lists, topics, search, details, playback,
 * billing, ordering, praise and request cancellation. Configuration lives in static fields, so one
 * address, region, terminal type and token serve the whole process rather than a single instance.
 * NetCollectionManager reads TOKEN and VODPORTAL_ADDRESS from here each time it builds a request,
 * so those fields must hold values before such a request is sent; initVod and setVodToken take the
 * matching inputs. Subclasses also inherit PORTAL_TYPE and the separator.
 */
package com.ralvavio.service.zjsm.net;

import com.ralvavio.service.zjsm.callback.CallBackListener;
import com.ralvavio.service.zjsm.callback.GetHospitalInfoListener;
import com.ralvavio.service.zjsm.callback.GetVodCategoryListListener;
import com.ralvavio.service.zjsm.callback.GetVodCommonListener;
import com.ralvavio.service.zjsm.callback.GetVodDetailListener;
import com.ralvavio.service.zjsm.callback.GetVodInquiryListener;
import com.ralvavio.service.zjsm.callback.GetVodListCommonListener;
import com.ralvavio.service.zjsm.callback.GetVodPlayListener;
import com.ralvavio.service.zjsm.callback.HomeCofigListListener;
import com.ralvavio.service.zjsm.callback.MenuCofigList;
import com.ralvavio.service.zjsm.callback.OperationProductListListener;
import com.ralvavio.service.zjsm.callback.PraiseDegradeDetailListener;

/**
 * Base for the VOD portal client. Most calls take a connect timeout then a socket timeout, but
 * getVodTopicList and vodAssociation take none.
 */
public abstract class INetVODManager {

	// 静态
	public static String TERMINAL_TYPE;
	/**
	 * Region number, public, static and mutable, so any code can overwrite it and every later
	 * reader sees the new value.
	 */
	public static String PORTAL_REGIONID;
	/**
	 * NetCollectionManager uses this value unchanged as the request URL, without adding
	 * PORTAL_TYPE or the separator; if it is null when a request is built, that request gets a
	 * null URL.
	 */
	public static String VODPORTAL_ADDRESS;
	/**
	 * A class-wide time difference held as a long and shared by all users of this class.
	 */
	public static long DIFF_TIME;
	/**
	 * Session token added as the token parameter to every favorites request. It is a separate
	 * field from INetUserManager.TOKEN, so setting one does not set the other.
	 */
	public static String TOKEN;
	/**
	 * Path separator and the only constant among these static fields; INetUserManager declares its
	 * own field with the same value.
	 */
	public static final String decollator = "/";
	/**
	 * Instance field rather than static, so it is read through a subclass object; it names the VOD
	 * portal path segment, in the same way that INetUserManager uses /UPORTAL.
	 */
	protected final String PORTAL_TYPE = "/VODPORTAL";

	/**
	 * 初始化平台
	 * 
	 * @param address
	 *            Vod平台地址
	 * @param regionId
	 *            地区号
	 * @param terminalType
	 *            终端类型
	 */
	public abstract boolean initVod(String address, String regionId,
			String terminalType);

	/**
	 * 缓存服务器返回的token
	 */
	public abstract void setVodToken(String token);

	/**
	 * 获取栏目列表.
	 */
	public abstract void getCategoryList(String categoryType,
			int connTimeout,int soTimeout,GetVodCategoryListListener categoryListListener);

	/**
	 * 查询运营资源列表.
	 */
	public abstract void getVodOperCategoryList(
			String programFrom,int connTimeout,int soTimeout,GetVodCategoryListListener categoryListListener);

	/**
	 * 查询运营资源列表.
	 */
	public abstract void getVodOperProgramList(
			String programFrom,String categoryID, int startSeq, int count,int connTimeout,int soTimeout,GetVodListCommonListener programListListener);
	
	/**
	 * 查询运营资源列表.
	 */
	public abstract void getVodOperationList(int connTimeout,int soTimeout,GetVodListCommonListener operationListListener);

	/**
	 * 根据节目ID获取节目信息详情.
	 */
	public abstract void getOperationDetail(
			String contentID,int connTimeout,int soTimeout,GetVodCommonListener programListener);
	
	/**
	 * 点播 首页初始化顶部菜单列表
	 */
	public abstract void homeCofigList(int connTimeout,int soTimeout,HomeCofigListListener homeCofigListListener);
	
	/**
	 * 点播 获取运营配置的菜单列表
	 */
	public abstract void menuCofigList(int connTimeout,int soTimeout,MenuCofigList menuCofigListListener);
	
	/**
	 * 获取医院信息
	 */
	public abstract void hospitalInfo(String hospitalID,int connTimeout,int soTimeout,GetHospitalInfoListener listener);
	
	/**
	 * vod 查询专题列表.
	 */
	public abstract void getVodTopicList(int startSeq, int count,String userCode, String type, String sort, String direction,GetVodListCommonListener listener);
	
	/**
	 * vod 查询专题专辑.
	 */
	public abstract void getVodTopicProgramList(String topicID, int startSeq, int count,int connTimeout,int soTimeout,GetVodListCommonListener listener);

	/**
	 * vod 查询运营专辑.
	 */
	public abstract void getVodCategoryOperList(String categoryID,int connTimeout,int soTimeout,GetVodListCommonListener listener);
	
	/**
	 *  vod 模块获取运营产品列表
	 */
	public abstract void vodOperationProductList(String productID,int connTimeout,int soTimeout,OperationProductListListener operationProductListListener);

	
	
	/**
	 *  vod 多屏互动接口，订购产品.
	 */
	public abstract void vodOrderProduct(String contentID, String productID,
			String playId,int connTimeout,int soTimeout,int deviceDefinition,CallBackListener callBackListener );
	
	
	/**
	 *  vod 支付播放接口
	 */
	public abstract void vodPayPlay(String contentID,String playId,String playType,int connTimeout,int soTimeout,GetVodPlayListener getVodPlayListener);
	
	
	/**
	 *  vod 查询计费状态
	 */
	public abstract void vodInquiry(String contentID,int connTimeout,int soTimeout,GetVodInquiryListener inquiryListener);
	
	/**
	 *  vod 查询关联节目.
	 */
	public abstract void vodAssociation(String categoryID, int contentID, int startSeq, int count,GetVodListCommonListener listener);
	
	
	/**
	 *  vod 查询Top5Key.
	 */
	 public abstract void vodTopSearchKey(
			  String key, int count, int connTimeout, int soTimeout, GetVodListCommonListener listener);
	
	
	/**
	 *  vod 综合查询.
	 *  输入参数：keyWord 关键字，categoryID 分类，area 地区，year 年份，actor 主演，startSeq 起始序号，count 数量，playStyle 播放类型，sort 排序
	 */
	 public abstract void vodSearch(String keyWord,String categoryID,
			 String area, String year,String actor,
			 int startSeq, int count,int  playStyle,
			 String sort,int connTimeout,int soTimeout, GetVodListCommonListener listener);
	
	
	/**
	 *  vod 获取节目详细
	 *  输入参数：programID 节目ID
	 */
	public abstract void vodDetail(String programID,int connTimeout,int soTimeout, GetVodDetailListener listener);
	
	
	/**
	 * VOD 获取专题详细
	 *  输入参数：topicID 专题ID
	 */
	public abstract void vodTopicDetail(String topicID,int connTimeout,int soTimeout, GetVodDetailListener listener);
	
	
	/**
	 *  vod 播放
	 */
	public abstract void vodPlay(String programID,int connTimeout,int soTimeout,int resolution, GetVodPlayListener listener);
	
	/**
	 *  vod 停止播放  
	 */
	public abstract void vodStop(String programID,String playerId,int connTimeout,int soTimeout,CallBackListener callBackListener);
	
	/* VOD 点赞 */
	public abstract void vodPraiseDegrade(String programID,	int praiseDegradeType, int connTimeout, int soTimeout,CallBackListener callBackListener);
	   
		/**
		 * VOD 获取点赞降级详细
		 */
	public abstract void praiseDegradeDetail(String programID,int connTimeout,int soTimeout, PraiseDegradeDetailListener listener);
	
	 
	  /**
	   * vod 上传订单
	   */ 
	public abstract void uploadOrder(String productID,String bssOrderNo,
	 		String orderStatusCode,String orderID, int connTimeout, int soTimeout, CallBackListener listener);

	/**
	 * 取消请求
	 */
	public abstract void cancelReq();

	/**
	 * Tagged form of cancelReq; it returns a boolean, whereas the no-argument form above returns
	 * nothing.
	 */
	public abstract boolean cancelReq(String reqTag);
	    
}
