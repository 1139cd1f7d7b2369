/*
 * Empty serializable base type that the VO classes here extend.
 */
package g.im.common;

import java.io.Serializable;

/**
 * Class Desc	: 基础VO，所有VO必须继承此类。
 */
public class BaseVO implements Serializable {
	private static final long serialVersionUID = 1L;
}
