package com.norrevel.common.constant;

/**
 * 财富WEB版的常量定义类
 */
public interface WealthWebConstants extends WealthConstants{


	/**
	 * 注册完成
	 */
	String PAGE_REGISTER_COMPLETE = "register/complete";

	/**
	 * 注册验证页面
	 */
	String PAGE_REGISTER_VERIFY = "register/verify";

	/**
	 * 财富web版
	 */
	String MESSAGE = "/common/message/message";

	/**
	 * 当前用户
	 */
	String MAP_KEY_USER = "user";
	/**
	 * 跳转到登录界面
	 */
	String MESSAGE_LOGIN  = "/login";

	/**
	 * 用户名
	 */
	String MAP_KEY_USERNAME = "userName";

	/**
	 * 密码
	 */	
	String MAP_KEY_PWD = "password";

	/**
	 * 修改手机成功
	 */	
	String PAGE_PERSONAL_MOBILE = "personal/mobileModifySuccess";

	/**
	 * 正则表达式: 验证URL的标准格式
	 * http(s)://www.xxx.com
	 */
	String URL_REGEX =  "^(?:\\w+):\\/\\/(?:[\\w@][\\w.:@]+)\\/?$";

	/**
	 * 客户
	 */
	String MAP_KEY_CUSTOMER = "customer";
	/**
	 * 银行
	 */
	String MAP_KEY_BANKS = "banks";
}
