/*
 * Lazily creates and caches the controllers for the alarm rule screens, each built from a view
 * class and a model class. The rule list, rule creation and condition editor each get one shared
 * controller. Property controllers are kept per RuleType: five types get a dedicated view and any
 * other type gets the generic property view. getController only reads this cache and never creates
 * anything.
 */
package com.dradetia.lorvero.fm.alarmrule;

import com.dradetia.lorvero.fm.alarmrule.components.AlarmRuleConditionController;
import com.dradetia.lorvero.fm.alarmrule.components.AlarmRuleConditionModel;
import com.dradetia.lorvero.fm.alarmrule.components.AlarmRuleConditionView;
import com.dradetia.lorvero.fm.alarmrule.components.AlarmRuleConfigPanel;
import com.dradetia.lorvero.fm.alarmrule.controller.AlarmRuleListController;
import com.dradetia.lorvero.fm.alarmrule.controller.AlarmRulePropertyController;
import com.dradetia.lorvero.fm.alarmrule.controller.CreateAlarmRuleController;
import com.dradetia.lorvero.fm.alarmrule.model.AlarmRuleListModel;
import com.dradetia.lorvero.fm.alarmrule.model.AlarmRulePropertyModel;
import com.dradetia.lorvero.fm.alarmrule.model.CreateAlarmRuleModel;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRuleListView;
import com.dradetia.lorvero.fm.alarmrule.view.AlarmRulePropertyView;
import com.dradetia.lorvero.fm.alarmrule.view.CreateAlarmRuleView;
import com.dradetia.lorvero.fm.alarmrule.view.rule.AlarmAutoAckRuleView;
import com.dradetia.lorvero.fm.alarmrule.view.rule.AlarmAutoClearRuleView;
import com.dradetia.lorvero.fm.alarmrule.view.rule.AlarmEmailRuleView;
import com.dradetia.lorvero.fm.alarmrule.view.rule.AlarmShieldRuleView;
import com.dradetia.lorvero.fm.alarmrule.view.rule.AlarmShortMessageRuleView;
import com.dradetia.lorvero.framework.bo.fm.enums.RuleType;

import java.util.HashMap;
import java.util.Map;

public class AlarmRuleModule {

	private AlarmRuleListController alarmRuleListController;

	/**
	 * This map is filled only by getAlarmRulePropertyController. Because HashMap accepts a null
	 * key, a null type is cached like any other type.
	 */
	private Map<RuleType, AlarmRulePropertyController> alarmRulePropertyController = new HashMap<RuleType, AlarmRulePropertyController>();

	private CreateAlarmRuleController createAlarmRuleController;

	private AlarmRuleConditionController alarmRuleConditionController;

	public AlarmRuleListController getAlarmRuleListController() {
		if (alarmRuleListController == null) {
			// Every caller shares this single list controller once it has been created.
			alarmRuleListController = new AlarmRuleListController(AlarmRuleListView.class, AlarmRuleListModel.class);
		}
		return alarmRuleListController;
	}

	public AlarmRulePropertyController getAlarmRulePropertyController(RuleType type) {
		// A missing entry triggers creation, so each type's controller is built once and then
		// reused on later calls.
		if (alarmRulePropertyController.get(type) == null) {
			AlarmRulePropertyController controller = null;
			if (type == RuleType.AlarmAutoAckRule) {
				controller = new AlarmRulePropertyController<>(AlarmAutoAckRuleView.class, AlarmRulePropertyModel.class);
			} else if (type == RuleType.AlarmAutoClearRule) {
				controller = new AlarmRulePropertyController<>(AlarmAutoClearRuleView.class, AlarmRulePropertyModel.class);
			} else if (type == RuleType.EmailSendRule) {
				controller = new AlarmRulePropertyController<>(AlarmEmailRuleView.class, AlarmRulePropertyModel.class);
			} else if (type == RuleType.AlarmShieldRule) {
				controller = new AlarmRulePropertyController<>(AlarmShieldRuleView.class, AlarmRulePropertyModel.class);
			} else if (type == RuleType.ShortMessageSendRule) {
				controller = new AlarmRulePropertyController<>(AlarmShortMessageRuleView.class, AlarmRulePropertyModel.class);
			} else {
				// Any type not matched above, including null, falls through to the generic
				// AlarmRulePropertyView.
				controller = new AlarmRulePropertyController<>(AlarmRulePropertyView.class, AlarmRulePropertyModel.class);
			}
			// Caching the controller here is also what makes it visible to getController.
			alarmRulePropertyController.put(type, controller);
		}
		return alarmRulePropertyController.get(type);
	}

	public CreateAlarmRuleController getCreateAlarmRuleController() {
		if (createAlarmRuleController == null) {
			createAlarmRuleController = new CreateAlarmRuleController(CreateAlarmRuleView.class, CreateAlarmRuleModel.class);
		}
		return createAlarmRuleController;
	}

	public AlarmRuleConditionController getAlarmRuleConditionController(AlarmRuleConfigPanel panel) {
		if (alarmRuleConditionController == null) {
			// The panel reaches the constructor only on the first call. Later calls reuse this
			// same controller instance.
			alarmRuleConditionController = new AlarmRuleConditionController(AlarmRuleConditionView.class, AlarmRuleConditionModel.class, new Object[] { panel });
		}
		// The panel is rebound on every call. A second call with panel B after panel A therefore
		// makes the shared controller work on B, whereas without this line it would stay bound to
		// A.
		alarmRuleConditionController.setAlarmRuleConfigPanel(panel);
		return alarmRuleConditionController;
	}

	/**
	 * Unlike getAlarmRulePropertyController, this creates nothing and returns null for a type
	 * whose controller has not yet been built.
	 */
	public AlarmRulePropertyController getController(RuleType type) {
		return alarmRulePropertyController.get(type);
	}

}
