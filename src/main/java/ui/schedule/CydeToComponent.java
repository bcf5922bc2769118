/*
 * Component contract that injects a ScheduledRoomDialog; HiltBindingFragment casts its component
 * to it on the first attach.
 */
package ui.schedule;

public interface CydeToComponent {
  void injectScheduledRoomDialog(ScheduledRoomDialog scheduledRoomDialog);
}
