/*
 * Timer task that reads the controller's viewable percent on each period and counts the ticks
 * above 50%. When the count reaches its goal, which is viewabilityRequiredCount for a full check
 * and one otherwise, it writes the highest and latest sampled percents into an AdContent ad under
 * the shared lock and then reports the impression through performCallToAction. If the controller
 * is not yet loaded at that point, the Timer thread first blocks on the wait lock, which also
 * holds back later ticks of the same Timer.
 */
package com.evrerio.controller.impl;

import com.evrerio.internal.utility.VponLog;
import com.evrerio.vo.AdContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;

public final class ViewabilityCheckTask extends TimerTask {
   /**
    * Counts viewable ticks, not consecutive ones: a tick at or below 50% leaves the count
    * unchanged.
    */
   public int viewableCount;
   public final AbstractVponAdController controller;
   public final int requiredCount;
   /**
    * Truncated percents of the first requiredCount viewable ticks; later ticks are not recorded.
    */
   public final List<Integer> viewablePercents;

   public ViewabilityCheckTask(boolean fullCheck, AbstractVponAdController controller) {
      this.controller = controller;
      this.requiredCount = fullCheck ? controller.getViewabilityRequiredCount() : 1;
      this.viewablePercents = new ArrayList<Integer>();

   }

   @Override
   public void run() {
      VponLog.logger.verbose("AbsVponAdController", "doViewabilityCheck.run(" + String.format(Locale.TAIWAN, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.controller.getViewablePercent())}, 1)) + "%:" + this.viewableCount + ") invoked");
      // Strictly above 50.0, so a reading of exactly 50% is not viewable.
      boolean viewable = this.controller.getViewablePercent() > 50.0;
      if (viewable) {
         if (this.viewableCount < this.requiredCount) {
            // With requiredCount 3 and readings 60, 40, 70.9, 80, the list becomes [60, 70, 80]
            // and the report fires on the 80 tick with a max of 80 and a last of 80.
            this.viewablePercents.add(Integer.valueOf((int) this.controller.getViewablePercent()));
         }

         this.viewableCount += 1;
      }

      // Checked only on a tick that raised the count, so equality holds on one tick only and each
      // task reports at most once.
      if (viewable && this.viewableCount == this.requiredCount) {
         if (this.controller.getAd() instanceof AdContent) {
            synchronized (this.controller.getSharedLock()) {
               AdContent ad = (AdContent) this.controller.getAd();
               ad.setMaxViewablePercent(Collections.max(this.viewablePercents).intValue());
               ad = (AdContent) this.controller.getAd();
               ad.setLastViewablePercent(this.viewablePercents.get(this.viewablePercents.size() - 1).intValue());
            }
         }

         if (this.controller.isLoaded()) {
            synchronized (this.controller.getSharedLock()) {
               this.controller.performCallToAction();
            }
         } else {
            // Not loaded yet: block until woken on the wait lock, then report the impression.
            synchronized (this.controller.getWaitLock()) {
               try {
                  // Checked again under the wait lock, so a load that finished after the first
                  // check goes straight to the report.
                  if (!this.controller.isLoaded()) {
                     this.controller.getWaitLock().wait();
                  }
                  synchronized (this.controller.getSharedLock()) {
                     this.controller.performCallToAction();
                  }
               } catch (InterruptedException e) {
               }
            }
         }
      }

   }
}
