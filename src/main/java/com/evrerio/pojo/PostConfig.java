/*
 * Immutable aggregate of the configuration pieces defined alongside it: a license-key white list,
 * a list of ad-choices entries, a viewability setting, and the app-detection, metadata-collection
 * and Wi-Fi scan configs. Equality, hashing and toString each walk all six fields in declaration
 * order, so two configs match only when every list and nested config matches. The viewability
 * setting is the only field hashCode tolerates as null. A static Companion instance is created at
 * class load but carries no members.
 */
package com.evrerio.pojo;

import java.util.List;

import runtime.Equality;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PostConfig {

   /**
    * The lists are stored as passed, not copied, so later changes the caller makes to the same
    * list show through this object and alter its hash.
    */
   public final List<LicenseKeyWhiteList> whiteList;
   public final List<AdChoicesInfo> adChoicesInfoList;
   public final ViewabilityDetection viewabilityDetection;
   public final AppDetectionConfig appDetection;
   public final MetaDataCollectionConfig postData;
   public final ScanWifiConfig scanWifi;

   public static final PostConfig.Companion Companion = new PostConfig.Companion((DefaultConstructorMarker)null);

   public final List<LicenseKeyWhiteList> getWhiteList() {
      return this.whiteList;
   }

   public final List<AdChoicesInfo> getAdChoicesInfoList() {
      return this.adChoicesInfoList;
   }

   public final ViewabilityDetection getViewabilityDetection() {
      return this.viewabilityDetection;
   }

   public final AppDetectionConfig getAppDetection() {
      return this.appDetection;
   }

   public final MetaDataCollectionConfig getPostData() {
      return this.postData;
   }

   public final ScanWifiConfig getScanWifi() {
      return this.scanWifi;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof PostConfig) {
            PostConfig other = (PostConfig)o;
            if (Equality.areEqual(this.whiteList, other.whiteList) && Equality.areEqual(this.adChoicesInfoList, other.adChoicesInfoList) && Equality.areEqual(this.viewabilityDetection, other.viewabilityDetection) && Equality.areEqual(this.appDetection, other.appDetection) && Equality.areEqual(this.postData, other.postData) && Equality.areEqual(this.scanWifi, other.scanWifi)) {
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
      // List.hashCode depends on element order and on each element's hashCode, so lists holding
      // the same elements in a different order hash differently.
      int result = this.whiteList.hashCode() * 31;
      result = (result + this.adChoicesInfoList.hashCode()) * 31;
      ViewabilityDetection detection = this.viewabilityDetection;
      // Only viewabilityDetection is null-checked here, and it contributes 0 when absent.
      result = (result + (detection != null ? detection.hashCode() : 0)) * 31;
      result = (result + this.appDetection.hashCode()) * 31;
      result = (result + this.postData.hashCode()) * 31;
      return result + this.scanWifi.hashCode();
   }

   @Override
   public String toString() {
      return "PostConfig(whiteList=" + this.whiteList + ", adChoicesInfoList=" + this.adChoicesInfoList + ", viewabilityDetection=" + this.viewabilityDetection + ", appDetection=" + this.appDetection + ", postData=" + this.postData + ", scanWifi=" + this.scanWifi + ")";
   }

   public PostConfig(List<LicenseKeyWhiteList> whiteList, List<AdChoicesInfo> adChoicesInfoList, ViewabilityDetection viewabilityDetection, AppDetectionConfig appDetection, MetaDataCollectionConfig postData, ScanWifiConfig scanWifi) {
      this.whiteList = whiteList;
      this.adChoicesInfoList = adChoicesInfoList;
      this.viewabilityDetection = viewabilityDetection;
      this.appDetection = appDetection;
      this.postData = postData;
      this.scanWifi = scanWifi;
   }

   /**
    * Holds no state or methods; the marker constructor just forwards to the no-arg one.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
