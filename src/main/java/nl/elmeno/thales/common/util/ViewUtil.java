/*
 * Builds Android views for the content blocks of a news article and offers helpers for walking up
 * a view's parents. createNewsContentView switches on the block's type string, inflates a
 * data-binding layout, fills it from the Content and returns its root, or null for an unknown type
 * or an unparsable tweet id. YouTube and tweet blocks finish filling in later, from callbacks that
 * run after the root has been returned. In a poll block, all answer rows share one
 * PollClickListener; it clears the old selection, asks PollService to record the new one and swaps
 * in the updated answer on the main thread.
 */
package nl.elmeno.thales.common.util;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TweetUtils;
import com.twitter.sdk.android.tweetui.TweetView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;

import nl.elmeno.thales.BR;
import nl.elmeno.thales.R;
import nl.elmeno.thales.common.activity.AbstractActivity;
import nl.elmeno.thales.common.adapter.ImagePagerAdapter;
import nl.elmeno.thales.common.model.Content;
import nl.elmeno.thales.common.model.ContentInfo;
import nl.elmeno.thales.common.model.Poll;
import nl.elmeno.thales.common.model.PollAnswer;
import nl.elmeno.thales.common.service.PollService;
import nl.elmeno.thales.databinding.NewsBottomTextBinding;
import nl.elmeno.thales.databinding.NewsContentCustomVideoBinding;
import nl.elmeno.thales.databinding.NewsContentImageBinding;
import nl.elmeno.thales.databinding.NewsContentImageSliderBinding;
import nl.elmeno.thales.databinding.NewsContentNumberedTitleBinding;
import nl.elmeno.thales.databinding.NewsContentPollBinding;
import nl.elmeno.thales.databinding.NewsContentPollItemBinding;
import nl.elmeno.thales.databinding.NewsContentQuoteBinding;
import nl.elmeno.thales.databinding.NewsContentSocialTextLeftBinding;
import nl.elmeno.thales.databinding.NewsContentSocialTextRightBinding;
import nl.elmeno.thales.databinding.NewsContentTextBinding;
import nl.elmeno.thales.databinding.NewsContentThreeItemsBinding;
import nl.elmeno.thales.databinding.NewsContentTitleBinding;
import nl.elmeno.thales.databinding.NewsContentTweetContainerBinding;
import nl.elmeno.thales.databinding.NewsContentYoutubeBinding;

import timber.log.Timber;

public class ViewUtil {

    private static final String TAG = "ViewUtil";

    /**
     * Passed to setOffscreenPageLimit, so up to this many slider pages are kept alive on each side
     * of the one shown.
     */
    private static final int VIEWPAGER_LIMIT = 5;

    /**
     * Accepts a watch URL or a bare id; text without "v=" is used as the id unchanged. For
     * "watch?v=abc123&t=5" the part after the last "v=" is "abc123&t=5", and cutting at the first
     * "&" leaves "abc123". The binding is returned at once, but the tap handler is only attached
     * after the thumbnail loads, so before that, or after a load error, tapping opens nothing.
     */
    public static NewsContentYoutubeBinding getYoutubeView(Activity activity, String youtube) {
        String youtubeId;
        // Reduce a watch URL to the bare video id
        if (youtube.contains("v=")) {
            youtube = youtube.substring(youtube.lastIndexOf("v=") + 2);
            if (youtube.contains("&")) {
                youtube = youtube.substring(0, youtube.indexOf("&"));
            }
        }
        // The lambdas below capture this copy, since youtube itself is reassigned and cannot be
        // captured.
        youtubeId = youtube;

        NewsContentYoutubeBinding youtubeBinding = NewsContentYoutubeBinding.inflate(LayoutInflater.from(activity));
        youtubeBinding.youtube.initialize(activity.getString(R.string.google_api_key_yt), new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                youTubeThumbnailLoader.setVideo(youtubeId);
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                    @Override
                    public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                        // Opens the standalone player at 0 ms with autoplay on and lightbox mode
                        // off.
                        youtubeBinding.youtube.setOnClickListener(v -> activity.startActivity(YouTubeStandalonePlayer.createVideoIntent(
                                activity,
                                activity.getString(R.string.google_api_key_yt),
                                youtubeId,
                                0,
                                true,
                                false)));
                        // The loader is released after either outcome; the loaded thumbnail stays
                        // in the view.
                        youTubeThumbnailLoader.release();
                    }

                    @Override
                    public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                        youTubeThumbnailLoader.release();
                    }
                });
            }

            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                // Initialization failure is only logged, leaving the thumbnail view empty and
                // without a tap handler.
                Timber.d("onInitializationFailure() called with: youTubeThumbnailView = [" + youTubeThumbnailView + "], youTubeInitializationResult = [" + youTubeInitializationResult + "]");
            }
        });
        return youtubeBinding;
    }

    /**
     * Callers must handle null, returned for an unknown type or a tweet id that fails to parse.
     * contentInfo is read only by the socialTalk and lifeInPictures cases, and index is passed
     * only to lifeInPictures.
     */
    public static View createNewsContentView(AbstractActivity activity, Content content, ContentInfo contentInfo, int index) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (content.getType()) {
            case "text":
                return createNewsContentTextView(activity, content.getText());
            case "image": {
                NewsContentImageBinding imageBinding = NewsContentImageBinding.inflate(inflater);
                imageBinding.setImage(content.getImageUrl());
                imageBinding.setSubscript(content.getCaption());
                return imageBinding.getRoot();
            }
            case "paragraphTitle": {
                NewsContentTitleBinding titleBinding = getNewsContentTitleBinding(content.getText(), inflater);
                return titleBinding.getRoot();
            }
            case "numberedParagraphTitle": {
                NewsContentNumberedTitleBinding numberedTitleBinding = NewsContentNumberedTitleBinding.inflate(inflater);
                numberedTitleBinding.setContent(content);
                return numberedTitleBinding.getRoot();
            }
            case "youtube":
                return getYoutubeView(activity, content.getYoutubeUrl()).getRoot();
            case "tweet": {
                NewsContentTweetContainerBinding tweetBinding = NewsContentTweetContainerBinding.inflate(inflater);
                try {
                    // A non-numeric id throws NumberFormatException, which the catch below turns
                    // into a null view, so the block is dropped.
                    long id = Long.parseLong(content.getId());
                    TweetUtils.loadTweet(id, new Callback<Tweet>() {
                        @Override
                        public void success(Result<Tweet> result) {
                            // Runs after the root has been returned, so the container stays empty
                            // until the tweet arrives and stays empty if loading fails.
                            TweetView tweetView = new TweetView(activity, result.data);
                            tweetBinding.tweetContainer.addView(tweetView);
                        }

                        @Override
                        public void failure(TwitterException e) {
                            Timber.e(e, "Load Tweet failure");
                        }
                    });

                } catch (Exception e) {
                    return null;
                }
                return tweetBinding.getRoot();
            }
            case "imageSlider": {
                NewsContentImageSliderBinding sliderBinding = NewsContentImageSliderBinding.inflate(inflater);

                ImagePagerAdapter adapter = new ImagePagerAdapter(content.getImages());
                sliderBinding.viewpager.setAdapter(adapter);
                sliderBinding.viewpager.setOffscreenPageLimit(VIEWPAGER_LIMIT);
                sliderBinding.pageindicator.setViewPager(sliderBinding.viewpager);
                // Reads the first image, so this case expects a non-empty image list.
                sliderBinding.setImage(content.getImages().get(0).getImageUrl());

                return sliderBinding.getRoot();
            }
            case "quote": {
                NewsContentQuoteBinding quoteBinding = NewsContentQuoteBinding.inflate(inflater);
                // The quote text is set as spannable so the coloured quote marks from
                // getQuoteString are kept.
                quoteBinding.quote.setText(getQuoteString(activity, content), TextView.BufferType.SPANNABLE);
                quoteBinding.setContent(content);
                return quoteBinding.getRoot();
            }
            case "socialTalk":
                // Typed as the common ViewDataBinding because the left and right layouts have
                // different binding classes. Both layouts must declare a content variable for
                // setVariable(BR.content, ...) to bind.
                ViewDataBinding socialTalkBinding;
                if (contentInfo.isSocialLeft())
                    socialTalkBinding = NewsContentSocialTextLeftBinding.inflate(inflater);
                else
                    socialTalkBinding = NewsContentSocialTextRightBinding.inflate(inflater);

                socialTalkBinding.setVariable(BR.content, content);
                return socialTalkBinding.getRoot();
            case "lifeInPictures":
                return contentInfo.createContainer(inflater, content, index);
            case "threeItems":
                NewsContentThreeItemsBinding threeItemsBinding = NewsContentThreeItemsBinding.inflate(inflater);
                threeItemsBinding.setContent(content);
                // The three items alternate backgrounds: left, right, left.
                threeItemsBinding.item1.image.setImageResource(R.drawable.factsbackground_left);
                threeItemsBinding.item2.image.setImageResource(R.drawable.factsbackground_right);
                threeItemsBinding.item3.image.setImageResource(R.drawable.factsbackground_left);
                return threeItemsBinding.getRoot();
            case "video":
                NewsContentCustomVideoBinding customVideoBinding = NewsContentCustomVideoBinding.inflate(inflater);
                // The video URL is read when the button is tapped and opened in a web view using
                // the tapped view's context.
                customVideoBinding.playButton.setOnClickListener((v) ->
                        NavigationUtil.showWebview(v.getContext(), content.getVideoUrl()));
                return customVideoBinding.getRoot();

            case "poll":
                Poll poll = new Poll(content);
                NewsContentPollBinding pollBinding = NewsContentPollBinding.inflate(inflater);

                pollBinding.setQuestion(poll.getQuestion());
                // One listener is shared by every answer row, so its busy flag blocks taps on all
                // rows of this poll while a request runs.
                PollClickListener pollClickListener = new PollClickListener(pollBinding, activity.getServices().getPollService(), poll);
                for (PollAnswer answer : content.getAnswers()) {
                    NewsContentPollItemBinding pollItemBinding = NewsContentPollItemBinding.inflate(inflater);
                    pollItemBinding.setAnswer(answer);
                    pollItemBinding.getRoot().setOnClickListener(pollClickListener);
                    pollBinding.pollContainer.addView(pollItemBinding.getRoot());
                }
                return pollBinding.getRoot();
            default:
                Timber.e("ContentType not implemented: " + content.getType());
                return null;
        }
    }

    public static View createNewsContentTextView(Context context, String text) {
        NewsContentTextBinding binding = NewsContentTextBinding.inflate(LayoutInflater.from(context));
        // The text is rendered as HTML. The layout is inflated without a parent, unlike
        // createNewsBottomTextView.
        BindingAdapters.setHtml(binding.text, text);
        return binding.getRoot();
    }

    public static View createNewsBottomTextView(ViewGroup container, String text) {
        // Inflating against the container with attachToRoot false resolves the root's layout
        // params for that container without adding it; the caller must add the returned view.
        NewsBottomTextBinding binding = NewsBottomTextBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        BindingAdapters.setHtml(binding.text, text);
        return binding.getRoot();
    }

    @NonNull
    public static NewsContentTitleBinding getNewsContentTitleBinding(String title, LayoutInflater inflater) {
        NewsContentTitleBinding titleBinding = NewsContentTitleBinding.inflate(inflater);
        titleBinding.setContent(title);
        return titleBinding;
    }

    @NonNull
    private static SpannableString getQuoteString(Activity activity, Content content) {
        // The quote is wrapped in curly quote marks, and only those two marks get the accent
        // colour. For the quote "Hi" the string is “Hi” with length 4: the first span covers [0,
        // 1), and the second covers [2 + 1, 2 + 2) = [3, 4), the closing mark.
        SpannableString quote = SpannableString.valueOf('\u201c' + content.getQuote() + '\u201d');
        int color = ContextCompat.getColor(activity, R.color.colorAccent);
        quote.setSpan(new ForegroundColorSpan(color), 0, 1, 0);
        quote.setSpan(new ForegroundColorSpan(color), content.getQuote().length() + 1, content.getQuote().length() + 2, 0);
        return quote;
    }

    /**
     * Walks up the parents recursively and returns the nearest one whose class is exactly
     * searchedClass; subclasses do not match, because getClass is compared with ==. Returns null
     * once a parent is null or is not a View, as at the top of the hierarchy or for a detached
     * view.
     */
    public static View getCertainParent(View view, Class<? extends View> searchedClass) {
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof View) {
            View parentView = (View) parent;
            if (parentView.getClass() == searchedClass) {
                return parentView;
            } else {
                return getCertainParent(parentView, searchedClass);
            }
        }
        return null;
    }

    /**
     * Returns the ancestor-or-self that sits directly under the nearest parent of exactly
     * searchedClass. For a chain ScrollView > B > C, calling this on C returns B, and calling it
     * on B returns B itself. Returns null if no such parent is found.
     */
    public static View getViewBeforeParent(View view, Class<? extends View> searchedClass) {
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof View) {
            View parentView = (View) parent;
            if (parentView.getClass() == searchedClass) {
                return view;
            } else {
                return getViewBeforeParent(parentView, searchedClass);
            }
        }
        return null;
    }

    /**
     * Keeps the poll container's binding so that one tap can update every answer row in it.
     */
    public static class PollClickListener implements View.OnClickListener {

        private NewsContentPollBinding parentBinding;
        private PollService pollService;
        private Poll poll;

        /**
         * Set while a selection request is pending, so taps that arrive before it finishes are
         * ignored. It is reset when the request ends with success or error.
         */
        private boolean busy = false;

        public PollClickListener(NewsContentPollBinding parentBinding, PollService pollService, Poll poll) {
            this.parentBinding = parentBinding;
            this.pollService = pollService;
            this.poll = poll;
        }

        @Override
        public void onClick(View view) {
            if (busy) {
                return;
            }
            busy = true;
            NewsContentPollItemBinding itemBinding;
            try {
                // A view whose binding is not a poll item fails the cast and the tap is ignored.
                itemBinding = DataBindingUtil.findBinding(view);
            } catch (ClassCastException e) {
                return;
            }

            // Tapping the answer that is already selected sends no request, so busy is released
            // right away.
            if (itemBinding.getAnswer().isSelected()) {
                busy = false;
                return;
            }
            // The old selection is cleared before the request, so no row shows as selected until
            // the service replies.
            clearPreviousChecks();

            // Results are handled on the main thread so the binding is updated there. On success,
            // only the tapped row is replaced, with the answer from the updated poll that has the
            // same id. Errors are printed, and the empty error consumer keeps them from reaching
            // RxJava's global error handler.
            pollService.setSelectedAnswerForPoll(poll, itemBinding.getAnswer())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> busy = false)
                    .doOnError(throwable -> throwable.printStackTrace())
                    .subscribe(updatedPoll -> itemBinding.setAnswer(updatedPoll.getAnswerWithId(itemBinding.getAnswer().getAnswerId())), Functions.emptyConsumer());
        }

        /**
         * Replaces each selected answer with a copy marked unselected rather than changing it in
         * place, so the binding receives a new object. Children whose binding is not a poll item
         * are skipped.
         */
        private void clearPreviousChecks() {
            for (int i = 0; i < parentBinding.pollContainer.getChildCount(); i++) {
                NewsContentPollItemBinding itemBinding;
                try {
                    itemBinding = DataBindingUtil.findBinding(parentBinding.pollContainer.getChildAt(i));
                    if (itemBinding.getAnswer().isSelected()) {
                        itemBinding.setAnswer(PollAnswer.copyWithSelected(itemBinding.getAnswer(), false));
                    }
                } catch (ClassCastException e) {
                    continue;
                }
            }
        }
    }

}
