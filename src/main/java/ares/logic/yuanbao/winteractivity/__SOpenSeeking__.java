/*
 * Abstract base extending xio.Protocol with no fields or methods declared.
 */
package ares.logic.yuanbao.winteractivity;

import xio.Protocol;

abstract class __SOpenSeeking__ extends Protocol {

}
