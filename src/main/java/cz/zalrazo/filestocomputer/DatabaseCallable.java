/*
 * Adapts f06.o to mz6. a(database) casts its argument to SQLiteDatabase, runs o with the stored
 * callback holder and table name, and always returns null.
 */
package cz.zalrazo.filestocomputer;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallable implements mz6 {
    public final f06 databaseAction;
    public final kt9 callbackHolder;
    public final String tableName;

    public DatabaseCallable(f06 databaseAction, kt9 callbackHolder, String tableName) {
        this.databaseAction = databaseAction;
        this.callbackHolder = callbackHolder;
        this.tableName = tableName;
    }

    @Override
    public final Object a(Object database) {
        databaseAction.o((SQLiteDatabase) database, callbackHolder, tableName); return null;
    }
}
