/*
 * Base for a named statement on a DatabaseConnection; clearBindings and reset both fail once
 * closed is set.
 */
package app.dispatch5;

import com.bumptech.glide.h_2;

import dbdriver.DriverStatement;

import dbquery.DatabaseConnection;

public abstract class CloseableStatement implements DriverStatement {
        public final DatabaseConnection connection;
        public boolean closed;
        public final String name;


    public CloseableStatement(DatabaseConnection connection,String name){this.connection=connection;this.name=name;}

    @Override
    public void clearBindings() {this.checkNotClosed();}
    /**
     * Called first by both overrides, so a closed statement fails before doing any work.
     */
    public final void checkNotClosed(){if(this.closed){h_2.I(21,"statement is closed");throw null;}}
    @Override
    public void reset() {this.checkNotClosed();
    }


}
