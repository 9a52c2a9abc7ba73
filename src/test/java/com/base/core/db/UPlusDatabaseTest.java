/*
 * Exercises the app's Room database and its two DAOs, for area cities and cached servant tags,
 * through the same factories the app uses. Every DAO call is wrapped in a FutureTask on the app's
 * executor, so the query leaves the test thread and the test waits for each result. Covers lookup
 * by parent, level and id, replacement on a repeated id, and tag lookup that needs both id and
 * category to match.
 */
package com.base.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.base.core.executor.AppExecutorFactory;
import com.base.core.executor.TaskExecutor;
import com.base.core.provider.BaseDaoFactory;
import com.base.core.provider.CacheDaoFactory;
import com.base.core.provider.DatabaseFactory;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Room database as the app builds it (DatabaseModule, "UPlus.db"), with its DAOs called on the
 * app's background executor as the splash screen and the models do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UPlusDatabaseTest {

    private UPlusDatabase database;
    private AreaCityDao areaCityDao;
    private ServantTagDao servantTagDao;
    /**
     * A new executor is made for each test instance.
     */
    private final TaskExecutor executor = AppExecutorFactory.newInstance();

    @Before
    public void setUp() {
        Application application = RuntimeEnvironment.getApplication();
        // A database is built for each test and closed in tearDown.
        database = DatabaseFactory.provideDatabase(application);
        areaCityDao = BaseDaoFactory.provideDao(database);
        servantTagDao = CacheDaoFactory.provideCacheDao(database);
    }

    @After
    public void tearDown() {
        database.close();
    }

    private <T> T onExecutor(Callable<T> work) throws ExecutionException, InterruptedException {
        FutureTask<T> task = new FutureTask<>(work);
        executor.execute(task);
        // get() blocks until the work has run and rethrows any failure wrapped in an
        // ExecutionException.
        return task.get();
    }

    private static AreaCity city(int id, String name, int parentId, String level) {
        AreaCity city = new AreaCity();
        city.id = id;
        city.name = name;
        city.parentId = parentId;
        city.level = level;
        return city;
    }

    @Test
    public void savedCityListIsQueriedByParentLevelAndId() throws Exception {
        onExecutor(() -> {
            // P is the level "1" root with parent 0; C1 and C2 are level "2" under it. The
            // Callable returns null because the inserts return nothing.
            areaCityDao.insertAll(city(1, "P", 0, "1"), city(11, "C1", 1, "2"), city(12, "C2", 1, "2"));
            return null;
        });

        List<AreaCity> children = onExecutor(() -> areaCityDao.getCitiesByParentId(1));
        assertEquals(2, children.size());
        // These equality checks rely on AreaCity's equals, and expect id 11 before id 12.
        assertEquals(city(11, "C1", 1, "2"), children.get(0));
        assertEquals(city(12, "C2", 1, "2"), children.get(1));
        // The level is passed as the number 1 while stored as "1"; only P matches.
        assertEquals(1, onExecutor(() -> areaCityDao.getCitiesByLevel(1)).size());
        assertEquals("C2", onExecutor(() -> areaCityDao.getCityById(12)).name);
        // An unknown id gives null rather than an exception.
        assertNull(onExecutor(() -> areaCityDao.getCityById(99)));
    }

    @Test
    public void insertingAnExistingCityReplacesIt() throws Exception {
        onExecutor(() -> {
            areaCityDao.insert(city(5, "Old", 0, "1"));
            // The second insert with id 5 replaces the first, so the name reads "New" and level 1
            // still holds a single city.
            areaCityDao.insert(city(5, "New", 0, "1"));
            return null;
        });

        assertEquals("New", onExecutor(() -> areaCityDao.getCityById(5)).name);
        assertEquals(1, onExecutor(() -> areaCityDao.getCitiesByLevel(1)).size());
    }

    @Test
    public void cachedTagIsFoundByIdAndCategoryOnly() throws Exception {
        ServantTag tag = new ServantTag();
        tag.id = 7;
        tag.tagCategory = 2;
        tag.tagName = "T";
        tag.maxScore = 5;
        onExecutor(() -> {
            servantTagDao.insert(tag);
            return null;
        });

        ServantTag found = onExecutor(() -> servantTagDao.findByIdAndCategory(7, 2));
        assertEquals(tag, found);
        assertEquals(5, found.maxScore);
        // The same id under category 3 finds nothing, so both keys must match.
        assertNull(onExecutor(() -> servantTagDao.findByIdAndCategory(7, 3)));
    }
}
