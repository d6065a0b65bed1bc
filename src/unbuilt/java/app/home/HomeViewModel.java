/*
 * Keeps paged list state for a screen as four MutableStateFlows plus a loading flow. Each flow is
 * paired with a read-only StateFlow view made by asStateFlow, so observers cannot write to it.
 * load(boolean) is the one method that changes paging state: it resets or marks the first page,
 * raises loadingState and launches a background coroutine in viewModelScope, which is cancelled
 * when the view model is cleared. page and items carry over from one call to the next. forumId,
 * categoryId and sortOrder start empty.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.background.BackgroundTaskCoroutine;
import app.home.compose.ViewModelStateAction;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.account.request.ForumApi;

import java.util.ArrayList;
import java.util.Calendar;

public final class HomeViewModel extends AndroidViewModel {
    /**
     * Starts at IdleResult. A non-refresh load of page 1 sets it back to IdleResult.
     */
    public final MutableStateFlow categoriesState;
    public final StateFlow categories;
    public final MutableStateFlow refreshingState;
    public final StateFlow refreshing;
    /**
     * Starts true, and each refresh sets it to true again.
     */
    public final MutableStateFlow firstPageState;
    public final StateFlow firstPage;
    public final MutableStateFlow yearState;
    public final StateFlow year;
    public String forumId;
    public String categoryId;
    public String sortOrder;
    public final ForumApi repository;
    public int page;
    public final MutableStateFlow loadingState;
    public final StateFlow loading;
    /**
     * Grows across loads, and within this class only a refresh clears it.
     */
    public final ArrayList items;
    /**
     * Lazy, so the ViewModelStateAction runs on the first pager.getValue() rather than in the
     * constructor.
     */
    public final Lazy pager;

    public HomeViewModel(Application application) {
        super(application);
        MutableStateFlow c = StateFlowKt.MutableStateFlow(IdleResult.INSTANCE);
        this.categoriesState = c;
        this.categories = kotlinx.coroutines.flow.FlowKt.asStateFlow(c);
        // This one boxed false is the starting value of both refreshingState and loadingState.
        Boolean bool = false;
        MutableStateFlow c2 = StateFlowKt.MutableStateFlow(bool);
        this.refreshingState = c2;
        this.refreshing = kotlinx.coroutines.flow.FlowKt.asStateFlow(c2);
        MutableStateFlow c3 = StateFlowKt.MutableStateFlow(true);
        this.firstPageState = c3;
        this.firstPage = kotlinx.coroutines.flow.FlowKt.asStateFlow(c3);
        // Calendar field 1 is YEAR, so the default year filter is the current year as text.
        // CategoryLoadLambda later passes it to fetchArticles.
        MutableStateFlow c4 = StateFlowKt.MutableStateFlow(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        this.yearState = c4;
        this.year = kotlinx.coroutines.flow.FlowKt.asStateFlow(c4);
        this.forumId = "";
        this.categoryId = "";
        this.sortOrder = "";
        this.repository = new ForumApi(application, 0);
        // Pages count from 1, and load treats page 1 as the start of a fresh list.
        this.page = 1;
        MutableStateFlow c5 = StateFlowKt.MutableStateFlow(bool);
        this.loadingState = c5;
        this.loading = kotlinx.coroutines.flow.FlowKt.asStateFlow(c5);
        this.items = new ArrayList();
        ViewModelStateAction action = new ViewModelStateAction(this, 3);
        this.pager = LazyKt.lazy(action);
    }

    /**
     * A true argument resets paging before fetching. A false argument fetches the current page.
     */
    public final void load(boolean bool) {
        MutableStateFlow mutableStateFlow = this.loadingState;
        // While loadingState is true, further calls are ignored.
        if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
            // A refresh restarts at page 1 and drops the accumulated items before fetching.
            if (bool) {
                Boolean bool2 = true;
                MutableStateFlow mutableStateFlow2 = this.refreshingState;
                mutableStateFlow2.setValue(bool2);
                this.page = 1;
                this.items.clear();
                MutableStateFlow mutableStateFlow3 = this.firstPageState;
                mutableStateFlow3.setValue(bool2);
            } else if (this.page == 1) {
                MutableStateFlow mutableStateFlow4 = this.categoriesState;
                mutableStateFlow4.setValue(IdleResult.INSTANCE);
            }
            Boolean bool3 = true;
            // The busy flag is raised before launching, so a call arriving in the meantime returns
            // early.
            mutableStateFlow.setValue(bool3);
            // load never sets loadingState back to false itself, so every later call returns early
            // until something else resets that flow.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BackgroundTaskCoroutine(this, null, 17));
        }
    }
}
