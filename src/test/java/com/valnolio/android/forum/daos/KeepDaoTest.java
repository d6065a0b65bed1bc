/*
 * Saves login JSON through KeepDao.insertAuth and reads it back as an Auth through selectAuth,
 * checking the token and the user fields. deleteAuth then removes it, after which selectAuth
 * returns null. Each test deletes the auth it saved before it ends.
 */
package com.valnolio.android.forum.daos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valnolio.android.forum.bean.Auth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signed-in account is kept as the login JSON and read back as an Auth. */
@RunWith(RobolectricTestRunner.class)
public class KeepDaoTest {

    @Test
    public void savedAuthLoadsBack() {
        KeepDao dao = new KeepDao(RuntimeEnvironment.getApplication());
        // insertAuth returns a number above 0 on success; the user object carries id, username and
        // vip.
        assertTrue(dao.insertAuth("{\"token\":\"t-1\",\"user\":{\"id\":5,\"username\":\"amy\",\"vip\":true}}") > 0);

        Auth auth = dao.selectAuth();
        assertEquals("t-1", auth.getToken());
        assertEquals("amy", auth.getUser().getUsername());
        // The user id is read back as a long.
        assertEquals(5L, auth.getUser().getId());
        assertTrue(auth.getUser().isVip());
        assertTrue(dao.deleteAuth());
    }

    @Test
    public void signingOutForgetsTheAuth() {
        KeepDao dao = new KeepDao(RuntimeEnvironment.getApplication());
        // This JSON has no vip field; only the token is checked.
        dao.insertAuth("{\"token\":\"t-2\",\"user\":{\"id\":6,\"username\":\"bob\"}}");
        assertEquals("t-2", dao.selectAuth().getToken());

        assertTrue(dao.deleteAuth());
        assertNull(dao.selectAuth());
    }
}
