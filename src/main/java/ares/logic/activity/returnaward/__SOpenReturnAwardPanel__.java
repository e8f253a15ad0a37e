/*
 * Empty abstract protocol base that SOpenReturnAwardPanel extends.
 */
package ares.logic.activity.returnaward;

import xio.Protocol;

abstract class __SOpenReturnAwardPanel__ extends Protocol {
}
