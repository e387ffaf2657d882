/*
 * Shared constants: integer result codes, SMS type codes paired with string names, string flags,
 * an id, asset allocation category names and an output format name. Zero means success and
 * negative values mean errors, with non-login errors from -201 and another block from -5001. As
 * interface fields they are implicitly public static final, and sub-interfaces inherit them.
 */
package com.norrevel.common.constant;

/**
 * 常量定义类
 */
public interface WealthConstants {
  /**
   * 成功
   */
  Integer SUCCESS = 0;
  /**
   * A general failure, separate from the more specific negative codes below. The codes are boxed
   * Integer, so compare them with equals. With ==, a value such as -201 lies outside the
   * small-value cache and may not match.
   */
  Integer FAILURE = -1;

  /**
   * 无效的TOKEN, 跳转到登录界面。
   */
  Integer INVALID_TOKEN = -2;
  
  /**
   * 参数不合法.
   */
  Integer INVALID_PARAMS = -3;
  
  /**
   * 重复提交
   */
  Integer RESUBMIT = -4;
  
  /*********************************
   *    *********************************
   *     
   *     非登录相关错误码     从-200开始
   *     
   *     
   *     
   *     
   *     *********************************
   *     *********************************/
  

  /**
   * 重复的用户名
   */
  Integer DUPLICATE_USERNAME = -201;
  
/**
   * 重复的手机号
   */
  Integer DUPLICATE_MOBILE = -202;

  

  /**
   * 用户不存在
   */
  Integer NO_USER = -203;
  
  /**
   * 密码错误
   */
  Integer WRONG_PWD = -204;
  
  /**
   * 验证码错误
   */
  Integer WRONG_VERIFY_CODE = -205;
  
  /**
   * 不合法的用户名, 非邮箱或者手机号.
   */
  Integer INVALID_USERNAME_ORG = -206;
  
   /**
   *不为空的字段为空.
   */
  Integer NOT_NULL = -207;

  /**
   * 手机号码没有绑定
   */
  Integer NO_MOBILE  = -208;
  
  /**
   * 验证码超时
   */
  Integer OVERTIME_VERIFY_CODE = -209;
  
  /**
   * 参数不合法
   */
  Integer WRONG_PARAM = -210;
  
  /**
   * String flags, not numeric result codes.
   */
  String ZERO = "0";
  
  String ONE = "1";
  
  
  /**
   * 不合法的账号
   */
  Integer INVALID_ACCOUNT = -211;
  
  /**
   * 未知投行(账号)
   */
  Integer UNKNOWN_ACCOUNT = -211;
  
  /**
   * 已绑定
   */
  Integer ACCOUNT_BINDED = -212;
  
  /**
   * 结余资金太少
   */
  Integer BALANCE_NOT_ENOUGH= -213;
  /**
   * 新密码及确认密码都不一致
   */
  Integer CONFIRM_PWD_NOT_IDENTICAL = -214;
  
  
  /*****************************************
   * ****************************************
   *    *********************************
   *     
   *     错误码     从-5000开始
   *     
   *     
   *     *********************************
   *     *********************************
   ******************************************/
  
  /**
   * 不需要调整
   */
  Integer DIAGNOSE_NO_FUND_ADJUST = -5001;
  
  
  
  /**
   * 注册短信
   */
  int SMS_TYPE_REGISTER = 1;
  
  /**
   * The string name for SMS_TYPE_REGISTER; the trailing underscore marks the string form of a type
   * code.
   */
  String SMS_TYPE_REGISTER_ = "register";
  
  /**
   * 变更短信
   */
  int SMS_TYPE_CHANGE_MOBILE = 2;
  
  String SMS_TYPE_CHANGE_MOBILE_ = "mobile";
  /**
   * 找回密码
   */
  int SMS_TYPE_RETRIEVEPWD = 3;
  
  String SMS_TYPE_RETRIEVEPWD_ = "password";
  
  /**
   * 变更手机短信,发给新号码的验证
   */
  int SMS_TYPE_CHANGE_MOBILE_CONFIRM = 4;
  /**
   * 绑定手机
   */
  String SMS_TYPE_BIND_ = "bind";
  /**
   * 绑定手机
   */
  int SMS_TYPE_BIND = 5;
  
  /**
   * A boxed Long, so compare it with equals rather than ==.
   */
  Long HC_ID = 4L;
  
  /**
   * Asset allocation category names.
   */
  String AS_ALLOCATION_FIXED = "fixed";
  
  String AS_ALLOCATION_EQUITY = "equity";
  
  String AS_ALLOCATION_CASH = "cash";
  
  String AS_ALLOCATION_OTHER = "other";
  /**
   * 输出结果为JSON
   */
  String FORMAT_JSON = "json";
}
