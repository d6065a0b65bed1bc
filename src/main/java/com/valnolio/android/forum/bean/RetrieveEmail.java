package com.valnolio.android.forum.bean;

/**
 * Gap bean: the answer of the account endpoint that AccountPostAPIV6 parses as RetrieveEmail. Only the
 * meta block and notifications (DefaultBean) are read by the built code so far.
 */
public class RetrieveEmail extends DefaultBean {
}
