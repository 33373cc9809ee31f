/*
 * Base controller that creates its view and model by reflection, makes the view observe the model
 * and then drives loading data into them. Construction always runs initView, so the view's UI
 * exists before any initData call. initData runs the model's init either on the calling thread or
 * in a SwingWorker, and reports failures in an error dialog. Afterwards initModel decides whether
 * the view must also be handed the model's data directly.
 */
package com.dradetia.lorvero.framework.client.component.module;

import com.dradetia.lorvero.framework.client.component.window.WaitingDialog;
import com.dradetia.lorvero.framework.client.util.DialogUtils;

import java.awt.Window;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingWorker;

/**
 * 客户端Controller的基类
 * 
 * The view and the model are created from their classes; the view observes the model, receives the
 * view parameters, builds its UI and gets this controller as its listener. initData hands the
 * parameters to the model, whose observers (the view) then show the data, or, where the model tells
 * them nothing, the view is handed the model's data; with setInBackgroud(true)
 * the model works in a background thread behind a waiting dialog.
 * 
 * @param <T>
 * @param <V>
 * @param <M>
 */
public abstract class AbstractClientController<T, V extends ClientView<T>, M extends ClientModel<T>>
		implements ClientController<T, V, M> {

	protected V clientView;

	protected M clientModel;

	/** 是否在后台线程中初始化Model数据 */
	private boolean inBackgroud = false;

	public AbstractClientController(Class<V> viewClazz, Class<M> modelClazz) {
		this(viewClazz, modelClazz, null);
	}

	public AbstractClientController(Class<V> viewClazz, Class<M> modelClazz, Object[] viewParams) {
		try {
			// newInstance needs an accessible no-argument constructor in both classes; any
			// failure, including an exception from a constructor, is rethrown unchecked, so a
			// half-built controller is never returned.
			clientView = viewClazz.newInstance();
			clientModel = modelClazz.newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("can not create " + viewClazz + " / " + modelClazz, e);
		}
		// Registering the view here means it hears every later notification from the model,
		// including those sent during initData.
		if (clientModel instanceof Observable) {
			((Observable) clientModel).addObserver(clientView);
		}
		initView(viewParams);
	}

	/**
	 * 创建View：设置参数，构建UI，并把Controller注册为View的监听者
	 */
	public void initView(Object... params) {
		// A null or empty array leaves the view's parameters untouched; the two-argument
		// constructor passes null here.
		if (params != null && params.length > 0) {
			clientView.setViewParams(params);
		}
		clientView.constructUi();
		clientView.addListener(this);
	}

	/**
	 * 初始化Model数据
	 */
	public boolean initData(final Object... params) {
		if (!inBackgroud) {
			try {
				// Only RuntimeException is caught, so false means an unchecked failure that was
				// shown in a dialog; an Error still propagates.
				initModel(params);
				return true;
			} catch (RuntimeException e) {
				DialogUtils.showErrorExpandDialog(clientView.getWindow(), e);
				return false;
			}
		}
		final Window window = clientView.getWindow();
		// The waiting dialog is opened before the worker starts and closed in done, which runs on
		// the event dispatch thread after doInBackground finishes or fails.
		final WaitingDialog waitingDialog = DialogUtils.showWaitingDialog(window);
		new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				initModel(params);
				return null;
			}

			@Override
			protected void done() {
				waitingDialog.closeWaitingDialog();
				// get rethrows any failure from doInBackground wrapped in an ExecutionException,
				// which then appears in the error dialog.
				try {
					get();
				} catch (Exception e) {
					DialogUtils.showErrorExpandDialog(window, e);
				}
			}
		}.execute();
		// Here true means only that the background work was started; a later failure appears in a
		// dialog, not in this result.
		return true;
	}

	/**
	 * Inits the model; a model that tells its observers nothing of it, or tells them other things
	 * than the data it holds (e.g. the role choices of the user dialogs), hands its data to the view.
	 */
	private void initModel(Object... params) {
		// told anything, told its own data
		final boolean[] told = { false, false };
		// A temporary observer records whether init sent any notification and whether one of them
		// carried an object equal to the model's list; the finally block removes it even if init
		// throws.
		Observer watch = new Observer() {
			public void update(Observable o, Object arg) {
				told[0] = true;
				told[1] |= arg != null && arg.equals(clientModel.getModel());
			}
		};
		if (clientModel instanceof Observable) {
			((Observable) clientModel).addObserver(watch);
		}
		try {
			clientModel.init(params);
		} finally {
			if (clientModel instanceof Observable) {
				((Observable) clientModel).deleteObserver(watch);
			}
		}
		List<T> data = clientModel.getModel();
		// Example: a model that never notifies gets initData(data) even when data is null; one
		// that notified only other objects gets it when data is non-empty; one that notified its
		// own list is not handed it again.
		if (!told[0] || (!told[1] && data != null && !data.isEmpty())) {
			clientView.initData(data);
		}
	}

	/**
	 * 按需要刷新Model数据，再刷新View
	 */
	public void refresh(Object... params) {
		clientModel.refresh(params);
		clientView.refreshUi(params);
	}

	/**
	 * 收集View层数据到Model层中
	 */
	public void collectData() {
		// The list collected from the view replaces the model's data as a whole.
		clientModel.setModel(clientView.collectData());
	}

	public V getClientView() {
		return clientView;
	}

	public M getClientModel() {
		return clientModel;
	}

	public void clearData() {
		clientModel.clearData();
	}

	/**
	 * The model receives the messages; the view hears of them through the model.
	 */
	public void addMessageListener() {
		// Only an AbstractClientModel can listen for messages; for any other model this call does
		// nothing.
		if (clientModel instanceof AbstractClientModel) {
			((AbstractClientModel<?>) clientModel).addMessageListener();
		}
	}

	public void removeMessageListener() {
		if (clientModel instanceof AbstractClientModel) {
			((AbstractClientModel<?>) clientModel).removeMessageListener();
		}
	}

	/**
	 * 设置initData是否在后台线程中执行
	 */
	public void setInBackgroud(boolean inBackgroud) {
		this.inBackgroud = inBackgroud;
	}

	public boolean isInBackgroud() {
		return inBackgroud;
	}
}
