package com.norrevel.common.constant;

/**
 * 财富IPAD版的常量定义类
 */
public interface WealthIPadConstants extends WealthConstants{

  /**
   * 当前用户
   */
  String MAP_KEY_USER = "user";
  
  /**
   * 财富IPAD版
   */
  String MESSAGE = "/common/message/show";
  
  /**
   * 跳转到登录界面
   */
  String MESSAGE_LOGIN  = "/login";
  /**
   * 综合资产数据
   */
  String MESSAGE_ACCOUNT  = "/account/account";
  /**
   * 账户以及资产
   */
  String MESSAGE_ACCOUNTS = "/account/accounts";
  /**
   * 账户列表
   */
  String MESSAGE_ACCOUNT_LIST = "/account/accountList";
  /**
   * 账户认领数据
   */
  String MESSAGE_ASSETS = "/asset/assets";
  
  /**
   * 单一资产
   */
  String MESSAGE_ASSET = "/asset/asset";
  
  /**
   * 分红不分配型资产
   */
  String MESSAGE_PASSET = "/asset/passet";
}
