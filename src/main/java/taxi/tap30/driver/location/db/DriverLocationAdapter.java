/*
 * Maps LocationRecord objects to and from the DriverLocationDAO table for DBFlow. The Object-typed
 * overrides cast the model and forward to typed methods, which fill ContentValues, bind SQL
 * statements in placeholder order, read cursors and build id conditions. The location field is a
 * foreign key to GeoPoint: saving first saves the point through its own adapter, and writing
 * stores that point's id in location_id. Loading runs a second query per row to fetch the point.
 * Ids come from SQLite autoincrement and are written back to the record after insert.
 */
package taxi.tap30.driver.location.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class DriverLocationAdapter extends ModelAdapter {
    /**
     * These properties name the table's columns; getProperty returns them by name, and
     * buildPrimaryCondition and existsInDatabase use ID in their WHERE clauses.
     */
    public static final Property<Integer> ID = new Property(LocationRecord.class, "id");
    public static final Property<Long> TIMESTAMP = new Property(LocationRecord.class, "timestamp");
    public static final Property<Integer> LOCATION_ID = new Property(LocationRecord.class, "location_id");
    public static final Property<Float> ACCURACY = new Property(LocationRecord.class, "accuracy");
    public static final Property<Float> SPEED = new Property(LocationRecord.class, "speed");
    public static final Property<Float> BEARING = new Property(LocationRecord.class, "bearing");
    /**
     * This array lists the columns in the same order as the compiled INSERT in
     * getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, TIMESTAMP, LOCATION_ID, ACCURACY, SPEED, BEARING};

    /**
     * Each Object-typed override casts its model to LocationRecord, so passing any other class
     * throws ClassCastException before anything is bound.
     */
    @Override
    public void bindToContentValues(ContentValues contentValues, Object model) {
        putAllValues(contentValues, (LocationRecord) model);
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement databaseStatement, Object model) {
        bindDeleteArgs(databaseStatement, (LocationRecord) model);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement databaseStatement, Object model, int i) {
        bindInsertArgs(databaseStatement, (LocationRecord) model, i);
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, Object model) {
        putNonIdValues(contentValues, (LocationRecord) model);
    }

    @Override
    public void bindToStatement(DatabaseStatement databaseStatement, Object model) {
        bindAllArgs(databaseStatement, (LocationRecord) model);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement databaseStatement, Object model) {
        bindUpdateArgs(databaseStatement, (LocationRecord) model);
    }

    @Override
    public boolean exists(Object model, DatabaseWrapper databaseWrapper) {
        return existsInDatabase((LocationRecord) model, databaseWrapper);
    }

    @Override
    public Number getAutoIncrementingId(Object model) {
        return getAutoIncrementId((LocationRecord) model);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object model) {
        return buildPrimaryCondition((LocationRecord) model);
    }

    @Override
    public void loadFromCursor(FlowCursor flowCursor, Object model) {
        readFromCursor(flowCursor, (LocationRecord) model);
    }

    @Override
    public Object newInstance() {
        return createModel();
    }

    @Override
    public void saveForeignKeys(Object model, DatabaseWrapper databaseWrapper) {
        saveLocationForeignKey((LocationRecord) model, databaseWrapper);
    }

    @Override
    public void updateAutoIncrement(Object model, Number number) {
        assignAutoIncrementId((LocationRecord) model, number);
    }

    public DriverLocationAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<LocationRecord> getModelClass() {
        return LocationRecord.class;
    }

    public final LocationRecord createModel() {
        return new LocationRecord();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so "speed" and "`speed`" both return
        // SPEED; any name outside this table throws.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`id`":
                return ID;
            case "`timestamp`":
                return TIMESTAMP;
            case "`location_id`":
                return LOCATION_ID;
            case "`accuracy`":
                return ACCURACY;
            case "`speed`":
                return SPEED;
            case "`bearing`":
                return BEARING;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * The generated row id arrives as a Number and is narrowed with intValue to fit the record's
     * int id.
     */
    public final void assignAutoIncrementId(LocationRecord driverLocationDAO, Number number) {
        driverLocationDAO.setId(number.intValue());
    }

    public final Number getAutoIncrementId(LocationRecord driverLocationDAO) {
        return driverLocationDAO.getId();
    }

    /**
     * This saver inserts without the id column and then reports the generated id back through
     * updateAutoIncrement, which reaches assignAutoIncrementId.
     */
    @Override
    public final ModelSaver<LocationRecord> createSingleModelSaver() {
        return new AutoIncrementModelSaver();
    }

    /**
     * The GeoPoint is saved with its own adapter so that it has a row and an id that location_id
     * can point at. A null location is skipped, and that record is then written with a NULL
     * location_id.
     */
    public final void saveLocationForeignKey(LocationRecord driverLocationDAO, DatabaseWrapper databaseWrapper) {
        if (driverLocationDAO.getLocation() != null) {
            FlowManager.getModelAdapter(GeoPoint.class).save(driverLocationDAO.getLocation(), databaseWrapper);
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * The id is left out so that the insert path lets SQLite assign it. location_id stores only
     * the point's id, not its coordinates.
     */
    public final void putNonIdValues(ContentValues contentValues, LocationRecord driverLocationDAO) {
        contentValues.put("`timestamp`", Long.valueOf(driverLocationDAO.getTimestamp()));
        if (driverLocationDAO.getLocation() != null) {
            contentValues.put("`location_id`", Integer.valueOf(driverLocationDAO.getLocation().getId()));
        } else {
            contentValues.putNull("`location_id`");
        }
        contentValues.put("`accuracy`", Float.valueOf(driverLocationDAO.getAccuracy()));
        contentValues.put("`speed`", Float.valueOf(driverLocationDAO.getSpeed()));
        contentValues.put("`bearing`", Float.valueOf(driverLocationDAO.getBearing()));
    }

    public final void putAllValues(ContentValues contentValues, LocationRecord driverLocationDAO) {
        contentValues.put("`id`", Integer.valueOf(driverLocationDAO.getId()));
        putNonIdValues(contentValues, driverLocationDAO);
    }

    /**
     * i is the number of placeholders bound before this one. For getInsertStatementQuery, i is 0,
     * which gives timestamp 1 through bearing 5. bindAllArgs passes 1 after binding id, which
     * gives timestamp 2 through bearing 6. The float fields are widened to double for bindDouble.
     */
    public final void bindInsertArgs(DatabaseStatement databaseStatement, LocationRecord driverLocationDAO, int i) {
        databaseStatement.bindLong(i + 1, driverLocationDAO.getTimestamp());
        if (driverLocationDAO.getLocation() != null) {
            databaseStatement.bindLong(i + 2, driverLocationDAO.getLocation().getId());
        } else {
            databaseStatement.bindNull(i + 2);
        }
        databaseStatement.bindDouble(i + 3, driverLocationDAO.getAccuracy());
        databaseStatement.bindDouble(i + 4, driverLocationDAO.getSpeed());
        databaseStatement.bindDouble(i + 5, driverLocationDAO.getBearing());
    }

    /**
     * The id takes slot 1 and the other five columns take slots 2 to 6, matching the six
     * placeholders of getCompiledStatementQuery.
     */
    public final void bindAllArgs(DatabaseStatement databaseStatement, LocationRecord driverLocationDAO) {
        databaseStatement.bindLong(1, driverLocationDAO.getId());
        bindInsertArgs(databaseStatement, driverLocationDAO, 1);
    }

    /**
     * There are seven placeholders: slots 1 to 6 set every column, including id, and slot 7 is the
     * WHERE id. Both get the record's current id, so the row keeps its key.
     */
    public final void bindUpdateArgs(DatabaseStatement databaseStatement, LocationRecord driverLocationDAO) {
        databaseStatement.bindLong(1, driverLocationDAO.getId());
        databaseStatement.bindLong(2, driverLocationDAO.getTimestamp());
        if (driverLocationDAO.getLocation() != null) {
            databaseStatement.bindLong(3, driverLocationDAO.getLocation().getId());
        } else {
            databaseStatement.bindNull(3);
        }
        databaseStatement.bindDouble(4, driverLocationDAO.getAccuracy());
        databaseStatement.bindDouble(5, driverLocationDAO.getSpeed());
        databaseStatement.bindDouble(6, driverLocationDAO.getBearing());
        databaseStatement.bindLong(7, driverLocationDAO.getId());
    }

    public final void bindDeleteArgs(DatabaseStatement databaseStatement, LocationRecord driverLocationDAO) {
        databaseStatement.bindLong(1, driverLocationDAO.getId());
    }

    @Override
    public final String getCreationQuery() {
        // The referenced table name is read from FlowManager on each call, so the GeoPoint table
        // must be registered first. NO ACTION means deleting a point does not remove or clear the
        // DriverLocationDAO rows that point to it.
        return "CREATE TABLE IF NOT EXISTS `DriverLocationDAO`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timestamp` INTEGER, `location_id` INTEGER, `accuracy` REAL, `speed` REAL, `bearing` REAL, FOREIGN KEY(`location_id`) REFERENCES " + FlowManager.getTableName(GeoPoint.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    public final void readFromCursor(FlowCursor flowCursor, LocationRecord driverLocationDAO) {
        // The OrDefault getters return a default value when the column is missing from the cursor
        // or holds NULL, so a partial projection still fills a record.
        driverLocationDAO.setId(flowCursor.getIntOrDefault("id"));
        driverLocationDAO.setTimestamp(flowCursor.getLongOrDefault("timestamp"));
        int columnIndex = flowCursor.getColumnIndex("location_id");
        // An index of -1 means the query did not select location_id; in that case, and for a NULL
        // value, the record's location is set to null.
        if (columnIndex == -1 || flowCursor.isNull(columnIndex)) {
            driverLocationDAO.setLocation(null);
        } else {
            // This runs one extra query per loaded row, matching the id through
            // LocationAdapter.ID, and stores whatever querySingle returns.
            driverLocationDAO.setLocation((GeoPoint) SQLite.select().from(GeoPoint.class).where().and(LocationAdapter.ID.eq(Integer.valueOf(flowCursor.getInt(columnIndex)))).querySingle());
        }
        driverLocationDAO.setAccuracy(flowCursor.getFloatOrDefault("accuracy"));
        driverLocationDAO.setSpeed(flowCursor.getFloatOrDefault("speed"));
        driverLocationDAO.setBearing(flowCursor.getFloatOrDefault("bearing"));
    }

    public final boolean existsInDatabase(LocationRecord driverLocationDAO, DatabaseWrapper databaseWrapper) {
        // An id of zero or below counts as not existing without any query. Otherwise a count query
        // keyed by buildPrimaryCondition checks for the row.
        return driverLocationDAO.getId() > 0 && SQLite.selectCountOf(new IProperty[0]).from(LocationRecord.class).where(buildPrimaryCondition(driverLocationDAO)).hasData(databaseWrapper);
    }

    public final OperatorGroup buildPrimaryCondition(LocationRecord driverLocationDAO) {
        OperatorGroup clause = OperatorGroup.clause();
        // The only condition is id equality, so two records with the same id are treated as the
        // same row.
        clause.and(ID.eq(Integer.valueOf(driverLocationDAO.getId())));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Unlike getInsertStatementQuery, this statement includes id; it is bound by bindAllArgs
        // and not by bindInsertArgs.
        return "INSERT INTO `DriverLocationDAO`(`id`,`timestamp`,`location_id`,`accuracy`,`speed`,`bearing`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `DriverLocationDAO` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `DriverLocationDAO`(`timestamp`,`location_id`,`accuracy`,`speed`,`bearing`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`DriverLocationDAO`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The id appears both in SET and in WHERE; see bindUpdateArgs for the slot numbers.
        return "UPDATE `DriverLocationDAO` SET `id`=?,`timestamp`=?,`location_id`=?,`accuracy`=?,`speed`=?,`bearing`=? WHERE `id`=?";
    }
}
