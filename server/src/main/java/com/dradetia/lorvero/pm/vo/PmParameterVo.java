/*
 * Value object that ties one parameter string to its PmCoVo entries, with plain accessors and no
 * validation or copying.
 */
package com.dradetia.lorvero.pm.vo;

import java.util.List;

public class PmParameterVo {
	private String parameter;
	private List<PmCoVo> pmCoVos;

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}

	public List<PmCoVo> getPmCoVos() {
		return pmCoVos;
	}

	public void setPmCoVos(List<PmCoVo> pmCoVos) {
		this.pmCoVos = pmCoVos;
	}

}
