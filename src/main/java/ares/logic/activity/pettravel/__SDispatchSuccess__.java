/*
 * Empty package-private abstract subclass of Protocol, declaring no fields or methods.
 */
package ares.logic.activity.pettravel;

import xio.Protocol;

@SuppressWarnings("all")
abstract class __SDispatchSuccess__ extends Protocol {
}
