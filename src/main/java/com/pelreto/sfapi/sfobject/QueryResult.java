/*
 * Holds one page of SFObject rows with the page's row count. While hasMore is true, querySessionId
 * is the key to pass to queryMore for the following page, and each page is read the same way until
 * hasMore is false. Until set or unmarshalled, hasMore is false, numResults 0 and querySessionId
 * null, and getSfobject returns the live list, not a copy.
 */
package com.pelreto.sfapi.sfobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

/**
 * One page of a query; while hasMore, queryMore(querySessionId) answers the next.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class QueryResult implements Serializable {

    private final static long serialVersionUID = 1L;
    protected List<SFObject> sfobject = new ArrayList<SFObject>();
    protected int numResults;
    protected boolean hasMore;
    protected String querySessionId;

    public List<SFObject> getSfobject() {
        return sfobject;
    }

    public int getNumResults() {
        return numResults;
    }

    public void setNumResults(int value) {
        this.numResults = value;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean value) {
        this.hasMore = value;
    }

    public String getQuerySessionId() {
        return querySessionId;
    }

    public void setQuerySessionId(String value) {
        this.querySessionId = value;
    }
}
