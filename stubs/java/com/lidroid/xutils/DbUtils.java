/*
 * Stand-in for xUtils 2.x com.lidroid.xutils.DbUtils (xUtils is not served by any registry):
 * a small reflective store of beans in an android.database.sqlite database. A bean class is one
 * table (its full name with '_' for '.'), each of its String, number, boolean and Date fields
 * (its own and inherited, not static or transient) one column of the same name; other fields are
 * not stored. Rows keep the values the beans carry (an "id" or "contentID" field is stored as it
 * is), and the callers address rows by a column through WhereBuilder/Selector. Values always go
 * in as SQL parameters. A changed database version drops the old tables.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {
	private static final String TAG = "DbUtils";
	private static final Map<String, DbUtils> INSTANCES = new HashMap<String, DbUtils>();

	private final SQLiteOpenHelper helper;
	private boolean allowTransaction;
	private boolean debug;

	/** Name and version of one database file. */
	public static class DaoConfig {
		private final Context context;
		private String dbName = "xUtils.db";
		private int dbVersion = 1;

		public DaoConfig(Context context) {
			this.context = context;
		}

		public Context getContext() {
			return context;
		}

		public String getDbName() {
			return dbName;
		}

		public void setDbName(String dbName) {
			this.dbName = dbName;
		}

		public int getDbVersion() {
			return dbVersion;
		}

		public void setDbVersion(int dbVersion) {
			this.dbVersion = dbVersion;
		}
	}

	private DbUtils(DaoConfig config) {
		helper = new SQLiteOpenHelper(config.getContext(), config.getDbName(), null, config.getDbVersion()) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				dropAllTables(db);
			}

			@Override
			public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
				dropAllTables(db);
			}
		};
	}

	/** One DbUtils per database file; the first config given for a file opens it. */
	public static synchronized DbUtils create(DaoConfig config) {
		String path = config.getContext().getDatabasePath(config.getDbName()).getAbsolutePath();
		DbUtils dbUtils = INSTANCES.get(path);
		if (dbUtils == null) {
			dbUtils = new DbUtils(config);
			INSTANCES.put(path, dbUtils);
		}
		return dbUtils;
	}

	/** Whether saveAll writes its list in one transaction. */
	public DbUtils configAllowTransaction(boolean allowTransaction) {
		this.allowTransaction = allowTransaction;
		return this;
	}

	/** Whether each SQL statement is logged. */
	public DbUtils configDebug(boolean debug) {
		this.debug = debug;
		return this;
	}

	public synchronized void createTableIfNotExist(Class<?> entityType) throws DbException {
		try {
			createTable(db(), entityType);
		} catch (RuntimeException e) {
			throw new DbException(e);
		}
	}

	/** Inserts the bean as a new row, creating its table when missing. */
	public synchronized void save(Object entity) throws DbException {
		try {
			SQLiteDatabase db = db();
			createTable(db, entity.getClass());
			insert(db, entity);
		} catch (RuntimeException e) {
			throw new DbException(e);
		}
	}

	/** Inserts every bean of the list, creating their table when missing. */
	public synchronized void saveAll(List<?> entities) throws DbException {
		if (entities == null || entities.isEmpty()) {
			return;
		}
		SQLiteDatabase db = db();
		boolean transaction = allowTransaction;
		try {
			if (transaction) {
				db.beginTransaction();
			}
			createTable(db, entities.get(0).getClass());
			for (Object entity : entities) {
				insert(db, entity);
			}
			if (transaction) {
				db.setTransactionSuccessful();
			}
		} catch (RuntimeException e) {
			throw new DbException(e);
		} finally {
			if (transaction) {
				db.endTransaction();
			}
		}
	}

	/** Deletes the rows that meet the condition; nothing if the table is missing. */
	public synchronized void delete(Class<?> entityType, WhereBuilder where) throws DbException {
		try {
			SQLiteDatabase db = db();
			if (!tableExists(db, entityType)) {
				return;
			}
			String sql = "DELETE FROM " + tableName(entityType);
			Object[] args = new Object[0];
			if (where != null) {
				sql += " WHERE " + where.getSql();
				args = bindValues(where.getArgs());
			}
			log(sql);
			db.execSQL(sql, args);
		} catch (RuntimeException e) {
			throw new DbException(e);
		}
	}

	public synchronized void dropTable(Class<?> entityType) throws DbException {
		try {
			String sql = "DROP TABLE IF EXISTS " + tableName(entityType);
			log(sql);
			db().execSQL(sql);
		} catch (RuntimeException e) {
			throw new DbException(e);
		}
	}

	/** Every row as a bean in the order saved; an empty list if the table is missing. */
	public synchronized <T> List<T> findAll(Class<T> entityType) throws DbException {
		List<T> found = query(entityType, null, null);
		return found == null ? new ArrayList<T>() : found;
	}

	/** The first row that meets the selector's condition, or null. */
	public synchronized <T> T findFirst(Selector selector) throws DbException {
		@SuppressWarnings("unchecked")
		Class<T> entityType = (Class<T>) selector.getEntityType();
		List<T> found = query(entityType, selector.getWhere(), "1");
		return found == null || found.isEmpty() ? null : found.get(0);
	}

	private <T> List<T> query(Class<T> entityType, WhereBuilder where, String limit) throws DbException {
		Cursor cursor = null;
		try {
			SQLiteDatabase db = db();
			if (!tableExists(db, entityType)) {
				return null;
			}
			String sql = "SELECT * FROM " + tableName(entityType);
			String[] args = new String[0];
			if (where != null) {
				sql += " WHERE " + where.getSql();
				Object[] values = bindValues(where.getArgs());
				args = new String[values.length];
				for (int i = 0; i < values.length; i++) {
					args[i] = values[i] == null ? null : String.valueOf(values[i]);
				}
			}
			sql += " ORDER BY rowid";
			if (limit != null) {
				sql += " LIMIT " + limit;
			}
			log(sql);
			cursor = db.rawQuery(sql, args);
			Map<String, Field> columns = columns(entityType);
			Constructor<T> constructor = entityType.getDeclaredConstructor();
			constructor.setAccessible(true);
			List<T> result = new ArrayList<T>();
			while (cursor.moveToNext()) {
				T entity = constructor.newInstance();
				for (int i = 0; i < cursor.getColumnCount(); i++) {
					Field field = columns.get(cursor.getColumnName(i));
					if (field != null && !cursor.isNull(i)) {
						field.set(entity, read(cursor, i, field.getType()));
					}
				}
				result.add(entity);
			}
			return result;
		} catch (RuntimeException e) {
			throw new DbException(e);
		} catch (ReflectiveOperationException e) {
			throw new DbException(e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	private SQLiteDatabase db() {
		return helper.getWritableDatabase();
	}

	private void log(String sql) {
		if (debug) {
			Log.d(TAG, sql);
		}
	}

	private static String tableName(Class<?> entityType) {
		return "\"" + entityType.getName().replace('.', '_').replace('$', '_') + "\"";
	}

	private static boolean tableExists(SQLiteDatabase db, Class<?> entityType) {
		String name = entityType.getName().replace('.', '_').replace('$', '_');
		Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
				new String[] { name });
		try {
			return cursor.moveToFirst() && cursor.getInt(0) > 0;
		} finally {
			cursor.close();
		}
	}

	private void createTable(SQLiteDatabase db, Class<?> entityType) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(entityType)).append(" (");
		boolean first = true;
		for (Map.Entry<String, Field> column : columns(entityType).entrySet()) {
			if (!first) {
				sql.append(", ");
			}
			first = false;
			sql.append('"').append(column.getKey()).append("\" ").append(sqlType(column.getValue().getType()));
		}
		if (first) {
			throw new IllegalArgumentException(entityType.getName() + " has no field to store");
		}
		sql.append(")");
		log(sql.toString());
		db.execSQL(sql.toString());
	}

	private void insert(SQLiteDatabase db, Object entity) {
		Map<String, Field> columns = columns(entity.getClass());
		StringBuilder names = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		Object[] args = new Object[columns.size()];
		int i = 0;
		try {
			for (Map.Entry<String, Field> column : columns.entrySet()) {
				if (i > 0) {
					names.append(", ");
					marks.append(", ");
				}
				names.append('"').append(column.getKey()).append('"');
				marks.append('?');
				args[i++] = bindValue(column.getValue().get(entity));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		String sql = "INSERT INTO " + tableName(entity.getClass()) + " (" + names + ") VALUES (" + marks + ")";
		log(sql);
		db.execSQL(sql, args);
	}

	/** The stored fields of a bean class by column name, its own before its superclasses'. */
	private static Map<String, Field> columns(Class<?> entityType) {
		Map<String, Field> columns = new LinkedHashMap<String, Field>();
		for (Class<?> type = entityType; type != null && type != Object.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				int modifiers = field.getModifiers();
				if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
						|| sqlType(field.getType()) == null || columns.containsKey(field.getName())) {
					continue;
				}
				field.setAccessible(true);
				columns.put(field.getName(), field);
			}
		}
		return columns;
	}

	private static String sqlType(Class<?> type) {
		if (type == String.class) {
			return "TEXT";
		}
		if (type == int.class || type == Integer.class || type == long.class || type == Long.class
				|| type == short.class || type == Short.class || type == byte.class || type == Byte.class
				|| type == boolean.class || type == Boolean.class || type == Date.class) {
			return "INTEGER";
		}
		if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
			return "REAL";
		}
		return null;
	}

	/** A field value as SQLite stores it: booleans as 1/0, dates as milliseconds. */
	private static Object bindValue(Object value) {
		if (value instanceof Boolean) {
			return ((Boolean) value) ? 1L : 0L;
		}
		if (value instanceof Date) {
			return ((Date) value).getTime();
		}
		return value;
	}

	private static Object[] bindValues(List<Object> values) {
		Object[] bound = new Object[values.size()];
		for (int i = 0; i < bound.length; i++) {
			bound[i] = bindValue(values.get(i));
		}
		return bound;
	}

	private static Object read(Cursor cursor, int index, Class<?> type) {
		if (type == String.class) {
			return cursor.getString(index);
		}
		if (type == int.class || type == Integer.class) {
			return cursor.getInt(index);
		}
		if (type == long.class || type == Long.class) {
			return cursor.getLong(index);
		}
		if (type == short.class || type == Short.class) {
			return cursor.getShort(index);
		}
		if (type == byte.class || type == Byte.class) {
			return (byte) cursor.getInt(index);
		}
		if (type == boolean.class || type == Boolean.class) {
			return cursor.getInt(index) != 0;
		}
		if (type == double.class || type == Double.class) {
			return cursor.getDouble(index);
		}
		if (type == float.class || type == Float.class) {
			return cursor.getFloat(index);
		}
		return new Date(cursor.getLong(index));
	}

	private static void dropAllTables(SQLiteDatabase db) {
		Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
				+ " AND name NOT IN ('android_metadata', 'sqlite_sequence')", null);
		List<String> names = new ArrayList<String>();
		try {
			while (cursor.moveToNext()) {
				names.add(cursor.getString(0));
			}
		} finally {
			cursor.close();
		}
		for (String name : names) {
			db.execSQL("DROP TABLE IF EXISTS \"" + name.replace("\"", "\"\"") + "\"");
		}
	}
}
