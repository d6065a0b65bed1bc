/*
 * Immutable pairing of a weakly held view with an integer area, so holding an instance does not
 * keep the view from being garbage collected.
 */
package com.evrerio.pojo;

import android.view.View;

import java.lang.ref.WeakReference;

import runtime.Equality;

public final class CoverInfo {

   public final WeakReference<View> weakReference;
   public final int area;

   public final WeakReference<View> getWeakReference() {
      return this.weakReference;
   }

   public final int getArea() {
      return this.area;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof CoverInfo) {
            CoverInfo other = (CoverInfo)o;
            // WeakReference keeps Object's identity equals, so two instances match only when they
            // share the same reference object and the same area; pointing at the same view is not
            // enough.
            if (Equality.areEqual(this.weakReference, other.weakReference) && this.area == other.area) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int result = this.weakReference.hashCode() * 31;
      return result + Integer.hashCode(this.area);
   }

   @Override
   public String toString() {
      return "CoverInfo(weakReference=" + this.weakReference + ", area=" + this.area + ")";
   }

   public CoverInfo(WeakReference<View> weakReference, int area) {
      this.weakReference = weakReference;
      this.area = area;
   }
}
