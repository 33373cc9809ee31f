/*
 * Reads five kinds of profile for the target's NE from the device through the injected SbiCmMgr
 * and hands each list to ProfileService.configProfiles with its type string and class. The kinds
 * are handled one after another in a fixed order, and each read is followed at once by its
 * configProfiles call. The last argument is false in every call. An exception thrown while
 * handling one kind ends sync, so the kinds after it are not handled.
 */
package com.dradetia.lorvero.sync.item;

import com.dradetia.lorvero.cm.service.ProfileService;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuDataPortAttributeProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuPortSpeedLimitProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.OnuPotsAdvancedConfigureProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.ServiceModelProfile;
import com.dradetia.lorvero.framework.bo.cm.profile.StreamRuleProfile;
import com.dradetia.lorvero.framework.bo.eqm.naming.EqNaming;
import com.dradetia.lorvero.interfaces.sbi.SbiCmMgr;
import com.dradetia.lorvero.sync.execute.SyncListener;

import java.util.List;

public class NeProfileSync extends AbstractEqmSync {
  /**
   * Must be set through setProfileService before sync runs, because sync dereferences it with no
   * null check.
   */
  private ProfileService profileService;
  /**
   * This class uses its own injected SbiCmMgr, which must be set before sync runs.
   */
  private SbiCmMgr sbiCmMgr;

  public void setProfileService(ProfileService profileService) {
    this.profileService = profileService;
  }

  public void setSbiCmMgr(SbiCmMgr sbiCmMgr) {
    this.sbiCmMgr = sbiCmMgr;
  }

  @Override
  public void sync(EqNaming target, List<SyncListener> listeners, EqNaming ... eqNamings) {
    // Every profile read and store below uses this NE naming, not target itself.
    EqNaming olt = target.getNe();

    // The cast is unchecked: the type string must name the same class as the cast and the class
    // argument. Otherwise a mismatch shows up only when the elements are used.
    List<ServiceModelProfile> serviceModelProfiles = (List<ServiceModelProfile>) sbiCmMgr.getProfiles(olt,
        "ServiceModelProfile");
    this.profileService.configProfiles(olt,"ServiceModelProfile", serviceModelProfiles,
        ServiceModelProfile.class, false);

    List<StreamRuleProfile> streamRuleProfiles = (List<StreamRuleProfile>) sbiCmMgr.getProfiles(olt,
        "StreamRuleProfile");
    this.profileService.configProfiles(olt,"StreamRuleProfile", streamRuleProfiles,
        StreamRuleProfile.class, false);

    List<OnuDataPortAttributeProfile> onuDataPortAttributeProfiles = (List<OnuDataPortAttributeProfile>) sbiCmMgr.getProfiles(olt,
        "OnuDataPortAttributeProfile");
    this.profileService.configProfiles(olt,"OnuDataPortAttributeProfile", onuDataPortAttributeProfiles,
        OnuDataPortAttributeProfile.class, false);

    List<OnuPortSpeedLimitProfile> onuPortSpeedLimitProfiles = (List<OnuPortSpeedLimitProfile>) sbiCmMgr.getProfiles(olt,
        "OnuPortSpeedLimitProfile");
    this.profileService.configProfiles(olt,"OnuPortSpeedLimitProfile", onuPortSpeedLimitProfiles,
        OnuPortSpeedLimitProfile.class, false);

    // Same read-then-configure pair as above. Adding a kind needs its type string, cast and class
    // argument to agree.
    List<OnuPotsAdvancedConfigureProfile> onuPotsAdvancedConfigureProfiles = (List<OnuPotsAdvancedConfigureProfile>) sbiCmMgr.getProfiles(olt,
        "OnuPotsAdvancedConfigureProfile");
    this.profileService.configProfiles(olt, "OnuPotsAdvancedConfigureProfile", onuPotsAdvancedConfigureProfiles,
        OnuPotsAdvancedConfigureProfile.class, false);
  }

}
