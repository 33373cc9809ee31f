/*
 * Persisted profile subclass that adds an ordered list of packet match rules, stored in its own
 * joined table. compareAndUpdate, equals and hashCode each run the BaseProfile version first and
 * then fold in the rules, so a profile with the same key fields but different rules counts as both
 * changed and unequal.
 */
package com.dradetia.lorvero.framework.bo.cm.profile;

import com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;

import org.apache.commons.lang.ObjectUtils;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Proxy;
import org.hibernate.annotations.Type;

/**
 * A stream rule profile: the packet match rules that select a stream.
 */
@Entity
@Proxy(lazy = false)
public class StreamRuleProfile extends BaseProfile {

	private static final long serialVersionUID = 8046131513474913590L;

	/**
	 * The two custom user types serialise the whole list into a single text column, so it is read
	 * and written as one value.
	 */
	@Type(type = "com.dradetia.lorvero.framework.bo.userType.CommonListUserType", parameters = {
			@Parameter(name = "userType", value = "com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRuleListUserType"),
			@Parameter(name = "elementClass", value = "com.dradetia.lorvero.framework.bo.cm.ias.PacketMatchRule") })
	@Column(columnDefinition = "text")
	private List<PacketMatchRule> rules;

	public List<PacketMatchRule> getRules() {
		return rules;
	}

	public void setRules(List<PacketMatchRule> rules) {
		this.rules = rules;
	}

	@Override
	public boolean compareAndUpdate(BaseProfile profileInNe) {
		// Throws ClassCastException if the device copy is another kind of profile, so callers must
		// pair copies of the same kind.
		StreamRuleProfile newProfile = (StreamRuleProfile) profileInNe;
		boolean diff = super.compareAndUpdate(profileInNe);
		// List equality depends on order, so the same rules in another order count as a change.
		// The device copy's list instance is then taken over by reference.
		if (!ObjectUtils.equals(rules, newProfile.rules)) {
			diff = true;
			rules = newProfile.rules;
		}
		return diff;
	}

	@Override
	public int hashCode() {
		// Mixes the rules into the base hash with the same multiplier of 31, and a null list adds
		// 0.
		return 31 * super.hashCode() + ObjectUtils.hashCode(rules);
	}

	@Override
	public boolean equals(Object obj) {
		// The cast is reached only after super.equals has returned true, which already required
		// the exact same class, so it cannot fail.
		return super.equals(obj) && ObjectUtils.equals(rules, ((StreamRuleProfile) obj).rules);
	}
}
