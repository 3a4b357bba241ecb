/*
 * Applies one step of an SQLite event-store schema upgrade, chosen by the version passed to the
 * constructor. Version 0 adds an extras column to transport_contexts and replaces the unique index
 * with one that includes extras. Every other value adds an inline flag to events and recreates
 * event_payloads.
 */
package app.db.schema;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class TransportSchemaMigration implements SchemaManager.Migration {
    @Override
    public final void upgrade(final SQLiteDatabase sqLiteDatabase) {
        switch (this.version) {

            default: {
                sqLiteDatabase.execSQL("ALTER TABLE events ADD COLUMN inline BOOLEAN NOT NULL DEFAULT 1");
                sqLiteDatabase.execSQL("DROP TABLE IF EXISTS event_payloads");
                
                // The DROP above lets this CREATE succeed even if the table already exists. ON
                // DELETE CASCADE removes an event's payload rows when that event row is deleted.
                sqLiteDatabase.execSQL("CREATE TABLE event_payloads (sequence_num INTEGER NOT NULL, event_id INTEGER NOT NULL, bytes BLOB NOT NULL,FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE,PRIMARY KEY (sequence_num, event_id))");
                return;
            }
            case 0: {
                sqLiteDatabase.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
                sqLiteDatabase.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
                sqLiteDatabase.execSQL("DROP INDEX contexts_backend_priority");
            }
        }
    }

    public final int version;
    
    public TransportSchemaMigration(final int version) {
        this.version = version;
    }
}
