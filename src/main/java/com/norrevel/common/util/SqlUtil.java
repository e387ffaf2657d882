/*
 * Builds SQL fragments by appending to a StringBuffer: equality, like and range conditions, each
 * prefixed with " and ", plus order by and limit clauses. Each method returns the buffer so calls
 * can chain, creating a buffer when given null. A blank column name returns the argument
 * unchanged, which may be null.
 */
package com.norrevel.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SqlUtil {
	private static final Log log = LogFactory.getLog(SqlUtil.class);

	public static StringBuffer getOrderSqlBy(String paramValue, StringBuffer dynamicSql) {
		if (StringUtils.isBlank(paramValue)) {
			log.warn("paramValue is blank");
			return dynamicSql;
		}
		if (dynamicSql == null) {
			dynamicSql = new StringBuffer();
		}
		// paramValue is appended verbatim, so it may carry a column and a direction, for example
		// "id desc".
		dynamicSql.append(" order by ").append(paramValue);
		return dynamicSql;
	}

	public static StringBuffer getDynamicSqlByLike(String paramName, Object paramValue,
			StringBuffer dynamicSql) {
		if (StringUtils.isBlank(paramName)) {
			log.warn("paramName is blank");
			return dynamicSql;
		}
		if (dynamicSql == null) {
			dynamicSql = new StringBuffer();
		}
		if (paramValue == null) {
			return dynamicSql;
		}
		if (StringUtils.isNotBlank(paramValue.toString())) {
			// Example: name "title" with value "O'Neil" appends " and title like '%O''Neil%'".
			dynamicSql.append(" and ").append(paramName).append(" like ").append("'%").append(escapeSqlValue(paramValue))
					.append("%'");
		}
		return dynamicSql;
	}

	public static StringBuffer getDynamicSql(String paramName, Object paramValue,
			StringBuffer dynamicSql) {
		if (StringUtils.isBlank(paramName)) {
			log.warn("paramName is blank");
			return dynamicSql;
		}
		if (dynamicSql == null) {
			dynamicSql = new StringBuffer();
		}
		if (paramValue == null) {
			return dynamicSql;
		}
		// Only strings are quoted and escaped, and a blank string adds nothing; other types are
		// appended through toString, so id 5 gives " and id=5".
		if (paramValue instanceof String) {
			if (StringUtils.isNotBlank(paramValue.toString())) {
				dynamicSql.append(" and ").append(paramName).append("=").append("'").append(escapeSqlValue(paramValue))
						.append("'");
			}
		} else {
			dynamicSql.append(" and ").append(paramName).append("=").append(paramValue);
		}
		return dynamicSql;
	}

	/**
	 * 转义字符串字面量中的反斜杠和单引号
	 */
	private static String escapeSqlValue(Object value) {
		// Backslashes are doubled, then single quotes are doubled, so a'b becomes a''b.
		String text = StringUtils.replace(value.toString(), "\\", "\\\\");
		return StringUtils.replace(text, "'", "''");
	}

	/**
	 * Numbers are written as they are; a date becomes 'yyyy-MM-dd HH:mm:ss', and any other value a quoted, escaped literal.
	 */
	private static Object sqlLiteral(Object value) {
		if (value instanceof Number) {
			return value;
		}
		if (value instanceof Date) {
			value = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value);
		}
		return "'" + escapeSqlValue(value) + "'";
	}
	
	public static StringBuffer getDynamicBetweenSql(String propName, Object start ,Object end ,
			StringBuffer dynamicSql) {
		if (StringUtils.isBlank(propName)) {
			log.warn("propName is blank");
			return dynamicSql;
		}
		if (dynamicSql == null) {
			dynamicSql = new StringBuffer();
		}
		// Both bounds give between, only start gives >=, only end gives <=, and neither appends
		// nothing. Example: price with 1 and 5 gives " and price between 1 and 5".
		if (null != start&&null != end) {
			dynamicSql.append(" and ").append(propName).append(" between ").append(sqlLiteral(start)).append(" and ").append(sqlLiteral(end));
		}else if(null != start){
			dynamicSql.append(" and ").append(propName).append(" >= ").append(sqlLiteral(start));
		}else if(null != end){
			dynamicSql.append(" and ").append(propName).append(" <= ").append(sqlLiteral(end));
		}
		return dynamicSql;
	}
	
	/**
	 * @param page 当前页码
	 * @param size 每页显示的数据条数
	 * @param dynamicSql 动态sql语句
	 * @return
	 */
	public static StringBuffer getPaginationSql(Integer page,Integer size,StringBuffer dynamicSql){
		// Unlike the other builders, a null buffer returns null instead of starting a new one.
		if(null == dynamicSql){
			return null;
		}
		if(null == page){
			page = 1;
		}
		if(null == size){
			size = 10;
		}
		// The offset is (page - 1) * size, with defaults page 1 and size 10; page 3 with size 20
		// appends " limit 40 , 20".
		dynamicSql.append(" limit "+(page - 1) * size +" , "+ size );
		return dynamicSql;
	}
	
}
