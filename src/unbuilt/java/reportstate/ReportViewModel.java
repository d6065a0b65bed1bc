package reportstate;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import collections.EmptyList;

import flow.FlowFactoryKt;
import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;

import java.util.List;

import app.account.request.ForumApi;

public final class ReportViewModel extends AndroidViewModel {
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow state;
    public Object selectedItem;
    public List items;
    public int step;
    public int selectedIndex;
    public int selectedSubIndex;
    public String selectedReason;
    public String selectedOption;
    public String remark;
    public final MutableStateFlow submittingFlow;
    public final ReadOnlyStateFlow submitting;
    public String message;
    public ForumApi reportRepository;

    public ReportViewModel(Application application) {
        super(application);
        this.stateFlow = FlowFactoryKt.create(ActivityHelper.INSTANCE);
        this.state = new ReadOnlyStateFlow(this.stateFlow);
        Object empty = EmptyList.INSTANCE;
        this.selectedItem = empty;
        empty = EmptyList.INSTANCE;
        this.items = (List)empty;
        this.step = 1;
        this.selectedIndex = -1;
        this.selectedSubIndex = -1;
        this.submittingFlow = FlowFactoryKt.create(Boolean.FALSE);
        this.submitting = new ReadOnlyStateFlow(this.submittingFlow);
    }

    public final void showReportReason() {
        this.selectedIndex = -1;
        this.selectedSubIndex = -1;
        this.remark = null;
        SuccessState reasonState = new SuccessState(1, "你為什麼回報這篇文章?", (List)this.selectedItem, false, false);

        MutableStateFlow flow = this.stateFlow;
        flow.updateState(null, reasonState);
    }

    public final void showThankYou() {
        SuccessState thanksState = new SuccessState(2, "留言給 ExampleForum", (List)EmptyList.INSTANCE, true, true);
        MutableStateFlow flow = this.stateFlow;
        flow.updateState(null, thanksState);
    }
}
