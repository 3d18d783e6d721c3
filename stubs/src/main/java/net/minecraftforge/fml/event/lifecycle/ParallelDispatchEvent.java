// Stand-in for Forge 1.16.5 (host stub): a setup event whose queued work runs after all setup events.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private static final List<Runnable> QUEUE = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable work) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		QUEUE.add(() -> {
			try {
				work.run();
				future.complete(null);
			} catch (RuntimeException | Error e) {
				future.completeExceptionally(e);
				throw e;
			}
		});
		return future;
	}

	/** Runs the work queued by setup events, in order (the host calls this after the setup events). */
	public static void runEnqueuedWork() {
		List<Runnable> work = new ArrayList<>(QUEUE);
		QUEUE.clear();
		for (Runnable r : work)
			r.run();
	}
}
