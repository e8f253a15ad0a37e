/*
 * Empty package-private abstract extension of xio Protocol, declaring nothing itself.
 */
package ares.logic.task.openservice;

import xio.Protocol;

abstract class __SOpenServiceDlg__ extends Protocol {
}
