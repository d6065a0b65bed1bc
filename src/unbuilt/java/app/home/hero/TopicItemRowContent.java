package app.home.hero;

import com.valnolio.android.forum.bean.PopularTopicsNewsItem;

import app.tour.list.SpecialEventSections;

import j1.m_2;
import j1.s_2;

import rz.p_2;

public final class TopicItemRowContent implements p_2 {

    public final int variant;
    public final PopularTopicsNewsItem item;
    public final rz.a_2 onClick;

    public TopicItemRowContent(PopularTopicsNewsItem news, rz.a_2 function0, int startIndex, int size) {
        variant = size;
        item = news;
        onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        m_2 composer = (m_2) obj;
        // Variant 0 draws the popular-topics row and any other value draws SpecialEventItem. Both
        // get the same item and click action, with s_2.C(1) as the changed flags.
        switch (variant) {
            case 0:
                {
                    int changed = s_2.C(1);
                    HeroSectionRenderer.PopularTopicsItem(item, this.onClick, composer, changed);
                    break;
                }
            default:
                {
                    int changed = s_2.C(1);
                    SpecialEventSections.SpecialEventItem(item, this.onClick, composer, changed);
                    break;
                }
        }
        return dz.s_2.a;
    }
}
