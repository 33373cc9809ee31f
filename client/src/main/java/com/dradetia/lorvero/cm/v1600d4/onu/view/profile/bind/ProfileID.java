/*
 * An immutable pair of a profile number and name whose identity rests on the number alone.
 */
package com.dradetia.lorvero.cm.v1600d4.onu.view.profile.bind;

/**
 * Item of the profile selection boxes: the profile number and its name. Two items are equal when
 * their numbers are, so setSelectedItem(new ProfileID(no, "")) selects the profile with that
 * number. The box shows the name, or the number for a profile without a name.
 */
public class ProfileID {

	private final int profileId;
	private final String profileName;

	public ProfileID(int profileId, String profileName) {
		this.profileId = profileId;
		this.profileName = profileName;
	}

	public int getProfileId() {
		return profileId;
	}

	public String getProfileName() {
		return profileName;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ProfileID && ((ProfileID) obj).profileId == profileId;
	}

	@Override
	public int hashCode() {
		// The hash is the number itself, matching equals, so items that share a number but differ
		// in name count as one key in hash sets and maps.
		return profileId;
	}

	@Override
	public String toString() {
		// Null and empty names both fall back to the number; for example, (3, "") shows "3".
		return profileName == null || profileName.isEmpty() ? String.valueOf(profileId) : profileName;
	}
}
