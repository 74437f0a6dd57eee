/*
 * Stand-in for xUtils 2.x com.lidroid.xutils.db.sqlite.WhereBuilder (xUtils is not served by any
 * registry): one "column op value" condition for DbUtils, with the value kept as an SQL parameter.
 */
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WhereBuilder {
	private static final List<String> OPERATORS = Arrays.asList("=", "!=", "<>", "<", ">", "<=", ">=", "like", "not like");

	private final String sql;
	private final List<Object> args = new ArrayList<Object>();

	private WhereBuilder(String column, String op, Object value) {
		String operator = "==".equals(op) ? "=" : op.trim().toLowerCase();
		if (!OPERATORS.contains(operator)) {
			throw new IllegalArgumentException("unsupported operator " + op);
		}
		String quoted = "\"" + column.replace("\"", "") + "\"";
		if (value == null && "=".equals(operator)) {
			sql = quoted + " IS NULL";
		} else if (value == null && ("!=".equals(operator) || "<>".equals(operator))) {
			sql = quoted + " IS NOT NULL";
		} else {
			sql = quoted + " " + operator + " ?";
			args.add(value);
		}
	}

	/** The condition column op value, e.g. b("id", "==", 5). */
	public static WhereBuilder b(String column, String op, Object value) {
		return new WhereBuilder(column, op, value);
	}

	/** The condition with ? in place of its value. */
	public String getSql() {
		return sql;
	}

	/** The values for the condition's ? marks, in order. */
	public List<Object> getArgs() {
		return args;
	}
}
