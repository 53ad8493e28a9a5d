// Stand-in for the library database action f06 that DatabaseCallable is handed.
package cz.zalrazo.filestocomputer;

import android.database.sqlite.SQLiteDatabase;

public interface f06 {
    void o(SQLiteDatabase database, kt9 callbackHolder, String tableName);
}
