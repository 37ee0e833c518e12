/*
 * Maps GeoPoint objects to and from the LocationDAO table for DBFlow, which has an autoincrement
 * id, latitude and longitude. The Object-typed overrides cast to GeoPoint and forward to typed
 * methods that fill ContentValues, bind statement placeholders, read cursors and build the id
 * condition. DriverLocationAdapter saves points through this adapter before writing the
 * location_id that references them, and queries with ID when loading them back. After an insert,
 * the generated id is written into the GeoPoint.
 */
package taxi.tap30.driver.location.db;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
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

public final class LocationAdapter extends ModelAdapter {
    /**
     * These properties name the three columns; ID is also used by DriverLocationAdapter to load a
     * point by its foreign key.
     */
    public static final Property<Integer> ID = new Property(GeoPoint.class, "id");
    public static final Property<Double> LATITUDE = new Property(GeoPoint.class, "latitude");
    public static final Property<Double> LONGITUDE = new Property(GeoPoint.class, "longitude");
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, LATITUDE, LONGITUDE};

    /**
     * Every Object-typed override casts its model to GeoPoint, so a model of another class throws
     * ClassCastException.
     */
    @Override
    public void bindToContentValues(ContentValues contentValues, Object model) {
        putAllValues(contentValues, (GeoPoint) model);
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement databaseStatement, Object model) {
        bindDeleteArgs(databaseStatement, (GeoPoint) model);
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement databaseStatement, Object model, int i) {
        bindCoordinateArgs(databaseStatement, (GeoPoint) model, i);
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, Object model) {
        putCoordinateValues(contentValues, (GeoPoint) model);
    }

    @Override
    public void bindToStatement(DatabaseStatement databaseStatement, Object model) {
        bindAllArgs(databaseStatement, (GeoPoint) model);
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement databaseStatement, Object model) {
        bindUpdateArgs(databaseStatement, (GeoPoint) model);
    }

    @Override
    public boolean exists(Object model, DatabaseWrapper databaseWrapper) {
        return existsInDatabase((GeoPoint) model, databaseWrapper);
    }

    @Override
    public Number getAutoIncrementingId(Object model) {
        return getAutoIncrementId((GeoPoint) model);
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object model) {
        return buildPrimaryCondition((GeoPoint) model);
    }

    @Override
    public void loadFromCursor(FlowCursor flowCursor, Object model) {
        readFromCursor(flowCursor, (GeoPoint) model);
    }

    @Override
    public Object newInstance() {
        return createModel();
    }

    @Override
    public void updateAutoIncrement(Object model, Number number) {
        assignAutoIncrementId((GeoPoint) model, number);
    }

    public LocationAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<GeoPoint> getModelClass() {
        return GeoPoint.class;
    }

    public final GeoPoint createModel() {
        return new GeoPoint();
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded adds backticks when they are missing, so "latitude" and "`latitude`" both
        // resolve; any other name throws IllegalArgumentException.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`id`":
                return ID;
            case "`latitude`":
                return LATITUDE;
            case "`longitude`":
                return LONGITUDE;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * The generated row id comes in as a Number and is narrowed with intValue to the point's int
     * id.
     */
    public final void assignAutoIncrementId(GeoPoint geoPointDAO, Number number) {
        geoPointDAO.setId(number.intValue());
    }

    public final Number getAutoIncrementId(GeoPoint geoPointDAO) {
        return geoPointDAO.getId();
    }

    /**
     * The saver inserts with getInsertStatementQuery, which has no id column, and then passes the
     * new id to updateAutoIncrement.
     */
    @Override
    public final ModelSaver<GeoPoint> createSingleModelSaver() {
        return new AutoIncrementModelSaver();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Leaves out id so that an insert lets SQLite choose the key.
     */
    public final void putCoordinateValues(ContentValues contentValues, GeoPoint geoPointDAO) {
        contentValues.put("`latitude`", Double.valueOf(geoPointDAO.getLatitude()));
        contentValues.put("`longitude`", Double.valueOf(geoPointDAO.getLongitude()));
    }

    public final void putAllValues(ContentValues contentValues, GeoPoint geoPointDAO) {
        contentValues.put("`id`", Integer.valueOf(geoPointDAO.getId()));
        putCoordinateValues(contentValues, geoPointDAO);
    }

    /**
     * The offset i counts the slots already bound. With the id-less insert, i is 0, so latitude
     * goes to slot 1 and longitude to slot 2. From bindAllArgs, i is 1, so latitude goes to slot 2
     * and longitude to slot 3.
     */
    public final void bindCoordinateArgs(DatabaseStatement databaseStatement, GeoPoint geoPointDAO, int i) {
        databaseStatement.bindDouble(i + 1, geoPointDAO.getLatitude());
        databaseStatement.bindDouble(i + 2, geoPointDAO.getLongitude());
    }

    /**
     * Binds id first, then the coordinates shifted by one, to fill the three placeholders of
     * getCompiledStatementQuery.
     */
    public final void bindAllArgs(DatabaseStatement databaseStatement, GeoPoint geoPointDAO) {
        databaseStatement.bindLong(1, geoPointDAO.getId());
        bindCoordinateArgs(databaseStatement, geoPointDAO, 1);
    }

    /**
     * There are four slots: 1 to 3 set id, latitude and longitude, and 4 is the WHERE id. Both id
     * slots get the same value, so the row keeps its key.
     */
    public final void bindUpdateArgs(DatabaseStatement databaseStatement, GeoPoint geoPointDAO) {
        databaseStatement.bindLong(1, geoPointDAO.getId());
        databaseStatement.bindDouble(2, geoPointDAO.getLatitude());
        databaseStatement.bindDouble(3, geoPointDAO.getLongitude());
        databaseStatement.bindLong(4, geoPointDAO.getId());
    }

    public final void bindDeleteArgs(DatabaseStatement databaseStatement, GeoPoint geoPointDAO) {
        databaseStatement.bindLong(1, geoPointDAO.getId());
    }

    public final void readFromCursor(FlowCursor flowCursor, GeoPoint geoPointDAO) {
        // The OrDefault getters fall back to a default value when a column is absent from the
        // cursor or NULL.
        geoPointDAO.setId(flowCursor.getIntOrDefault("id"));
        geoPointDAO.setLatitude(flowCursor.getDoubleOrDefault("latitude"));
        geoPointDAO.setLongitude(flowCursor.getDoubleOrDefault("longitude"));
    }

    public final boolean existsInDatabase(GeoPoint geoPointDAO, DatabaseWrapper databaseWrapper) {
        // An id of zero or below is treated as not saved without querying. Otherwise a count query
        // on the id decides.
        return geoPointDAO.getId() > 0 && SQLite.selectCountOf(new IProperty[0]).from(GeoPoint.class).where(buildPrimaryCondition(geoPointDAO)).hasData(databaseWrapper);
    }

    public final OperatorGroup buildPrimaryCondition(GeoPoint geoPointDAO) {
        OperatorGroup clause = OperatorGroup.clause();
        // A GeoPoint's identity is its id alone; the coordinates play no part in matching rows.
        clause.and(ID.eq(Integer.valueOf(geoPointDAO.getId())));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `LocationDAO`(`id`,`latitude`,`longitude`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // There is no foreign key here; the reference is held by DriverLocationDAO.location_id,
        // which points at this table's id.
        return "CREATE TABLE IF NOT EXISTS `LocationDAO`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `latitude` REAL, `longitude` REAL)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `LocationDAO` WHERE `id`=?";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `LocationDAO`(`latitude`,`longitude`) VALUES (?,?)";
    }

    @Override
    public final String getTableName() {
        return "`LocationDAO`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `LocationDAO` SET `id`=?,`latitude`=?,`longitude`=? WHERE `id`=?";
    }
}
